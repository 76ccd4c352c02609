// Stand-in for Kawa's kawa.standard.Scheme: the language, and the procedures the form applies with.
package kawa.standard;

import gnu.expr.Language;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
   private static final Scheme instance = new Scheme();

   /** (apply procedure list): the list holds the arguments. */
   public static final Procedure apply = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
      }
   };

   /** (procedure arg...), as a call in the source applies it. */
   public static final Procedure applyToArgs = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      }
   };

   public static final NumberCompare numGEq = new NumberCompare(NumberCompare.EQUAL | NumberCompare.GREATER);

   public static Scheme getInstance() {
      return instance;
   }
}
