// Stand-in for Kawa's gnu.kawa.functions.Format, for the one directive the form's log lines use: ~A.
package gnu.kawa.functions;

public class Format {
   /** args[0] is the format; each ~A in it takes the next argument as display writes it. */
   public static String formatToString(int destination, Object[] args) {
      String format = args[0].toString();
      StringBuilder out = new StringBuilder();
      int next = 1;
      int start = 0;
      for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
         out.append(format, start, at).append(args[next++]);
         start = at + 2;
      }
      return out.append(format.substring(start)).toString();
   }
}
