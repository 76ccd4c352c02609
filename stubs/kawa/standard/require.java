// Stand-in for Kawa's kawa.standard.require: a module is run through its one instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
   public static Object find(String className) {
      return ModuleInfo.find(className);
   }
}
