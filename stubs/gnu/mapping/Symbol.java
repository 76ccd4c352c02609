// Stand-in for Kawa's gnu.mapping.Symbol, the part that Screen1 and the other stand-ins use: a name.
package gnu.mapping;

public class Symbol {
   protected final String name;

   public Symbol(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
