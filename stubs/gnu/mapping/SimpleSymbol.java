// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol interned by name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
   // One symbol per name, so environments can key on identity.
   private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   /** The one symbol of this name: this one, unless another came first. */
   public Object readResolve() {
      SimpleSymbol interned = TABLE.putIfAbsent(this.name, this);
      return interned == null ? this : interned;
   }
}
