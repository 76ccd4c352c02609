/*
 * Routes each Kawa procedure call on one of Screen1's ModuleMethods to the member it stands for.
 * The call arrives in the applyN method for its argument count, and the selector picks the case
 * within that method. A selector missing from one switch falls to ModuleBody's default for that
 * arity, and selector 4 appears under both one and two arguments. Static members of Screen1 need
 * no instance, but every other case goes through $main.
 */
package io.zaldatec.chandumullangi1.ImageLoader;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame behind every ModuleMethod of Screen1. A call runs, by the method's selector, the method of
 * $main or the static method of Screen1, with the arguments cast to its parameter types. A void method
 * gives Values.empty.
 */
public class Screen1$frame extends ModuleBody {
   /**
    * The screen instance whose members receive the calls; it must be set before any non-static
    * selector is applied, or the call fails with a NullPointerException.
    */
   public Screen1 $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
      case 17:
         return Screen1.nullValue();
      case 18:
         this.$main.$define();
         return Values.empty;
      case 19:
         return Screen1.setScreenProperties();
      case 20:
         return this.$main.Screen1$Initialize();
      case 21:
         return this.$main.Screen1$BackPressed();
      case 22:
         return Screen1.linearProgressbarReplProperties();
      case 23:
         return Screen1.linearProgressbarProperties();
      case 24:
         return Screen1.webViewerReplProperties();
      case 25:
         return Screen1.webViewerProperties();
      case 27:
         return Screen1.sideMenuReplProperties();
      case 28:
         return Screen1.sideMenuProperties();
      case 30:
         return Screen1.notifierReplProperties();
      case 31:
         return Screen1.notifierProperties();
      case 33:
         return Screen1.pushNotificationsReplProperties();
      case 34:
         return Screen1.pushNotificationsProperties();
      default:
         // Selectors 26, 29 and 32 are absent here because they take one argument, so a
         // zero-argument call to them ends up in ModuleBody's default.
         return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      switch (method.selector) {
      case 1:
         return this.$main.getSimpleName(arg1);
      case 2:
         this.$main.androidLogForm(arg1);
         return Values.empty;
      case 4:
         // Selector 4 is also handled in apply2, so the same procedure accepts one or two
         // arguments; the second is passed on as the second argument of lookupInFormEnvironment.
         return this.$main.lookupInFormEnvironment((Symbol)arg1);
      case 6:
         // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE, so Scheme code
         // that compares results by identity sees the canonical values.
         return this.$main.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
         this.$main.addToFormDoAfterCreation(arg1);
         return Values.empty;
      case 12:
         this.$main.sendError(arg1);
         return Values.empty;
      case 13:
         this.$main.processException(arg1);
         return Values.empty;
      case 26:
         return this.$main.Web_Viewer1$ProgressChanged(arg1);
      case 29:
         return this.$main.Side_Menu_Layout1$OnMenuItemClick(arg1);
      case 32:
         return this.$main.Notifier1$AfterChoosing(arg1);
      default:
         return super.apply1(method, arg1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
      case 3:
         this.$main.addToFormEnvironment((Symbol)arg1, arg2);
         return Values.empty;
      case 4:
         return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 7:
         this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
         return Values.empty;
      case 8:
         this.$main.addToEvents(arg1, arg2);
         return Values.empty;
      case 10:
         this.$main.addToGlobalVars(arg1, arg2);
         return Values.empty;
      case 16:
         return this.$main.lookupHandler(arg1, arg2);
      default:
         return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
      case 9:
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
         return Values.empty;
      case 14:
         // Each argument is cast before the call, so a caller passing a non-Component, a
         // non-String name or a non-array argument list gets a ClassCastException here.
         return this.$main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 15:
         // Scheme truth: only Boolean.FALSE counts as false, so null, 0 or any other object passes
         // true. For example, arg3 = 0 gives true.
         this.$main.dispatchGenericEvent((Component)arg1, (String)arg2, arg3 != Boolean.FALSE, (Object[])arg4);
         return Values.empty;
      default:
         return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }
}
