// Stand-in for Kawa's gnu.mapping.Values: here only the empty result and writing a result out.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
   public static final Values empty = new Values();

   private Values() {
   }

   /** The empty result writes nothing; any other value is written as one item. */
   public static void writeValues(Object value, Consumer out) {
      if (value != empty) {
         out.writeObject(value);
      }
   }
}
