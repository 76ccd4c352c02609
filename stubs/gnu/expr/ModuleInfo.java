// Stand-in for Kawa's gnu.expr.ModuleInfo: which instance of each module class is the running one.
package gnu.expr;

import java.util.HashMap;

public class ModuleInfo {
   private static final HashMap<String, Object> INSTANCES = new HashMap<>();

   public static synchronized void register(Object module) {
      INSTANCES.put(module.getClass().getName(), module);
   }

   /** The module's registered instance; when its class registers none as it loads, one made now. */
   public static synchronized Object find(String className) {
      try {
         Class<?> type = Class.forName(className);
         Object module = INSTANCES.get(className);
         if (module == null) {
            module = type.getDeclaredConstructor().newInstance();
            register(module);
         }
         return module;
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
   }
}
