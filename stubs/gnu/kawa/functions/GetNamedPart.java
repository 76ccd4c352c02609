// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object name) gives a procedure that calls the
// object's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class GetNamedPart extends Procedure {
   public static final GetNamedPart getNamedPart = new GetNamedPart();

   @Override
   public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
         /** The first method of that name whose parameters take the arguments; a void one gives no value. */
         @Override
         public Object applyN(Object[] callArgs) throws Throwable {
            for (Method method : target.getClass().getMethods()) {
               Object[] fitted = method.getName().equals(name) ? Invoke.fit(method.getParameterTypes(), callArgs) : null;
               if (fitted != null) {
                  try {
                     Object result = method.invoke(target, fitted);
                     return method.getReturnType() == void.class ? Values.empty : result;
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
               }
            }
            throw new NoSuchMethodException(target.getClass().getName() + "." + name + Arrays.toString(callArgs));
         }
      };
   }
}
