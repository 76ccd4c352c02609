// Stand-in for Kawa's gnu.lists.PairWithPosition: a pair made at a place in the source. This subset
// makes no error reports that would name the place, so the pair keeps only its car and cdr.
package gnu.lists;

public class PairWithPosition extends Pair {
   private PairWithPosition(Object car, Object cdr) {
      super(car, cdr);
   }

   public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
      return new PairWithPosition(car, cdr);
   }
}
