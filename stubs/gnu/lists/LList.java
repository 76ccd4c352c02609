// Stand-in for Kawa's gnu.lists.LList: Scheme lists, the empty list and the list builders.
package gnu.lists;

public class LList {
   public static final LList Empty = new LList();

   public static Pair list1(Object arg1) {
      return new Pair(arg1, Empty);
   }

   public static Pair list2(Object arg1, Object arg2) {
      return new Pair(arg1, list1(arg2));
   }

   public static Pair list4(Object arg1, Object arg2, Object arg3, Object arg4) {
      return new Pair(arg1, new Pair(arg2, list2(arg3, arg4)));
   }

   /** Hangs four more elements after the pair last, and returns the new last pair. */
   public static Pair chain4(Pair last, Object arg1, Object arg2, Object arg3, Object arg4) {
      Pair tail = list4(arg1, arg2, arg3, arg4);
      last.cdr = tail;
      return (Pair)((Pair)((Pair)tail.cdr).cdr).cdr;
   }

   public static LList makeList(Object[] values, int offset) {
      LList list = Empty;
      for (int i = values.length - 1; i >= offset; i--) {
         list = new Pair(values[i], list);
      }
      return list;
   }

   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      while (list != Empty) {
         Pair pair = (Pair)list;
         list = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }

   public Object[] toArray() {
      int length = 0;
      for (Object rest = this; rest != Empty; rest = ((Pair)rest).cdr) {
         length++;
      }
      Object[] values = new Object[length];
      Object rest = this;
      for (int i = 0; i < length; i++, rest = ((Pair)rest).cdr) {
         values[i] = ((Pair)rest).car;
      }
      return values;
   }
}
