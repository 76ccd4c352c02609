// Stand-in for the component runtime's Form: the Android activity that a compiled screen extends.
// It lays out the components' views, builds the screen with $define, raises the screen's events and
// holds the screen properties.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   // AlignHorizontal's values 1 left, 2 right, 3 center.
   private static final int[] HORIZONTAL_GRAVITY = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
   private static Form activeForm;
   private LinearLayout layout;
   private int accentColor;
   private String appId;
   private String appName;
   private int minSdk;
   private String packageName;
   private int primaryColor;
   private int primaryColorDark;
   private String receiveSharedText;
   private boolean showOptionsMenu;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      this.$define();
      // Initialize comes once the screen is up, after onCreate has returned.
      new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "Initialize"));
   }

   /** A form that is gone takes its event registrations with it, so they don't hold it in memory. */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventDispatcher.removeDispatchDelegate(this);
   }

   public static Form getActiveForm() {
      return activeForm;
   }

   public abstract void $define();

   public abstract Object lookupInFormEnvironment(Symbol name);

   public abstract void addToFormEnvironment(Symbol name, Object object);

   /** A component's view takes the next place in the screen's layout. */
   void $add(View view) {
      this.layout.addView(view);
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   /** The back key raises BackPressed; when no handler handles it, back does what Android does. */
   @Override
   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         super.onBackPressed();
      }
   }

   /** Calls the component's Initialize() when it has one. */
   public void callInitialize(Object component) throws Throwable {
      try {
         component.getClass().getMethod("Initialize").invoke(component);
      } catch (NoSuchMethodException none) {
         // Nothing to initialize.
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   public void PermissionDenied(Component component, String functionName, String permissionName) {
      EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   public void TitleBarSubTitle(String subtitle) {
      this.getActionBar().setSubtitle(subtitle);
   }

   public void AlignHorizontal(int alignment) {
      this.layout.setGravity(HORIZONTAL_GRAVITY[alignment]);
   }

   public void AccentColor(int color) {
      this.accentColor = color;
   }

   public void AppId(String id) {
      this.appId = id;
   }

   public void AppName(String name) {
      this.appName = name;
   }

   public void MinSdk(int sdk) {
      this.minSdk = sdk;
   }

   public void PackageName(String name) {
      this.packageName = name;
   }

   public void PrimaryColor(int color) {
      this.primaryColor = color;
   }

   public void PrimaryColorDark(int color) {
      this.primaryColorDark = color;
   }

   public void ReceiveSharedText(String kind) {
      this.receiveSharedText = kind;
   }

   public void ShowOptionsMenu(boolean show) {
      this.showOptionsMenu = show;
   }
}
