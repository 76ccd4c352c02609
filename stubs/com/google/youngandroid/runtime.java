// Stand-in for the block runtime (com.google.youngandroid.runtime), the module every compiled form
// requires: the current form, component properties and methods by name with their values coerced by
// type, the primitives the blocks call, runtime errors, and what live preview (the REPL) adds.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.util.regex.Pattern;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
   public static final runtime $instance = new runtime();
   public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 1, "yail-not", 4097);
   public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
   public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 3, "string-contains", 8194);
   public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 4, "close-application", 0);
   public static Object $Stthis$Mnform$St;
   // The app runs as built; a live-preview companion sets this to TRUE.
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   // What coerce gives for a value that its type can't take.
   private static final Object NON_COERCIBLE = new Object();
   private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

   public runtime() {
      ModuleInfo.register(this);
   }

   /** The module's body. What it defines is static and set up as the class loads, so nothing is left to run. */
   @Override
   public void run() {
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      ((Form)$Stthis$Mnform$St).addToFormEnvironment(name, value);
   }

   /** Makes the component in its container, binds it under its name, then sets its properties. */
   public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
      try {
         Object component = Invoke.make.apply2(type, lookup(containerName));
         addToCurrentFormEnvironment((Symbol)name, component);
         // FALSE stands for a component with no properties to set.
         if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
         }
         return Values.empty;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
      return invoke(lookup(component), property, coerceArgs(property, LList.list1(value), LList.list1(type)));
   }

   public static Object getProperty$1(Object component, Object property) {
      return sanitizeComponentData(invoke(lookup(component), property, new Object[0]));
   }

   public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
      return sanitizeComponentData(invoke(lookup(component), method, coerceArgs(method, args, types)));
   }

   public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) {
      try {
         return ((Procedure)primitive).applyN(coerceArgs(name, args, types));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Whole numbers from Java become Kawa integers, and a boolean becomes Boolean.TRUE or FALSE, since
    * the blocks test it by identity and reflection boxes a new one. The rest passes as it is.
    */
   public static Object sanitizeComponentData(Object value) {
      if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
         long whole = ((Number)value).longValue();
         return IntNum.make(new int[]{(int)whole, (int)(whole >> 32)});
      }
      return value instanceof Boolean ? Boolean.valueOf((Boolean)value) : value;
   }

   public static Object getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(message.toString(), errorType.toString());
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      if (method.selector == 4) {
         ((Form)$Stthis$Mnform$St).finish();
         return Values.empty;
      }
      return super.apply0(method);
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      return method.selector == 1 ? (arg1 == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE) : super.apply1(method, arg1);
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
      case 2:
         // Numbers, and text that reads as one, are equal by value; anything else as equal? says.
         Object number1 = toNumber(arg1);
         Object number2 = toNumber(arg2);
         if (number1 != NON_COERCIBLE && number2 != NON_COERCIBLE) {
            return ((Number)number1).doubleValue() == ((Number)number2).doubleValue();
         }
         return IsEqual.apply(arg1, arg2);
      case 3:
         return arg1.toString().contains(arg2.toString());
      default:
         return super.apply2(method, arg1, arg2);
      }
   }

   /** Components, and the form itself, are bound by name in the current form's environment. */
   private static Object lookup(Object name) {
      return ((Form)$Stthis$Mnform$St).lookupInFormEnvironment((Symbol)name);
   }

   private static Object invoke(Object target, Object name, Object[] args) {
      try {
         return ((Procedure)GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /** Each argument coerced by the type at its place; one that won't coerce fails the whole call. */
   private static Object[] coerceArgs(Object name, Object args, Object types) {
      Object[] values = ((LList)args).toArray();
      Object[] kinds = ((LList)types).toArray();
      Object[] coerced = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
         coerced[i] = coerce(values[i], kinds[i].toString());
         if (coerced[i] == NON_COERCIBLE) {
            StringBuilder shown = new StringBuilder();
            for (Object value : values) {
               shown.append(shown.length() == 0 ? "[" : ", [").append(getDisplayRepresentation(value)).append(']');
            }
            signalRuntimeError("The operation " + name + " cannot accept the arguments: " + shown, "Bad arguments to " + name);
         }
      }
      return coerced;
   }

   private static Object coerce(Object value, String type) {
      switch (type) {
      case "number":
         return toNumber(value);
      case "text":
         return value instanceof CharSequence ? value.toString() : getDisplayRepresentation(value);
      case "boolean":
         return value instanceof Boolean ? value : NON_COERCIBLE;
      default:
         return value;
      }
   }

   private static Object toNumber(Object value) {
      if (value instanceof Number) {
         return value;
      }
      return value instanceof CharSequence && NUMBER.matcher((CharSequence)value).matches() ? Double.valueOf(value.toString()) : NON_COERCIBLE;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
