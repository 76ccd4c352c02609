// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class-name arg...) gives a new instance.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {
   public static final Invoke make = new Invoke();

   @Override
   public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      // The first constructor whose parameters fit is used, and Java's getConstructors returns
      // them in no set order; Kawa instead chooses the most specific applicable constructor.
      for (Constructor<?> constructor : type.getConstructors()) {
         Object[] fitted = fit(constructor.getParameterTypes(), constructorArgs);
         if (fitted != null) {
            try {
               return constructor.newInstance(fitted);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
      throw new NoSuchMethodException(type.getName() + Arrays.toString(constructorArgs));
   }

   /**
    * The arguments as the parameter types take them, or null when they don't fit: any number fits
    * an int, any text a String.
    */
   public static Object[] fit(Class<?>[] types, Object[] args) {
      if (types.length != args.length) {
         return null;
      }
      Object[] fitted = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
         Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
         if (boxed == Integer.class && args[i] instanceof Number) {
            fitted[i] = ((Number)args[i]).intValue();
         } else if (boxed == String.class && args[i] instanceof CharSequence) {
            fitted[i] = args[i].toString();
         } else if (boxed.isInstance(args[i]) || args[i] == null && !types[i].isPrimitive()) {
            fitted[i] = args[i];
         } else {
            return null;
         }
      }
      return fitted;
   }
}
