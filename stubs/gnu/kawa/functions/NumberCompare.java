// Stand-in for Kawa's gnu.kawa.functions.NumberCompare: the numeric comparisons such as >=.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {
   public static final int LESS = 1;
   public static final int EQUAL = 2;
   public static final int GREATER = 4;
   // Which outcomes, between each number and the next, make the comparison true.
   private final int outcomes;

   public NumberCompare(int outcomes) {
      this.outcomes = outcomes;
   }

   @Override
   public Object applyN(Object[] args) {
      for (int i = 1; i < args.length; i++) {
         double left = ((Number)args[i - 1]).doubleValue();
         double right = ((Number)args[i]).doubleValue();
         int outcome = left < right ? LESS : left == right ? EQUAL : left > right ? GREATER : 0;
         if ((this.outcomes & outcome) == 0) {
            return Boolean.FALSE;
         }
      }
      return Boolean.TRUE;
   }
}
