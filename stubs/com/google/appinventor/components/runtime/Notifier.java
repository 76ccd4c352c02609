// Stand-in for the component runtime's Notifier: a choice put to the user in an Android AlertDialog,
// answered with AfterChoosing.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
   private final Form container;
   private boolean lightTheme;
   // The colours and length style the notifier's alerts, which this screen never shows.
   private int backgroundColor;
   private int notifierLength;
   private int textColor;
   private int titleColor;

   public Notifier(Form container) {
      this.container = container;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container;
   }

   public void BackgroundColor(int color) {
      this.backgroundColor = color;
   }

   public void LightTheme(boolean light) {
      this.lightTheme = light;
   }

   public void NotifierLength(int length) {
      this.notifierLength = length;
   }

   public void TextColor(int color) {
      this.textColor = color;
   }

   public void TitleColor(int color) {
      this.titleColor = color;
   }

   /** Each button answers with its own text; a cancelable dialog offers Cancel as a further choice. */
   public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
      int theme = this.lightTheme ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert : android.R.style.Theme_DeviceDefault_Dialog_Alert;
      AlertDialog.Builder dialog = new AlertDialog.Builder(this.container, theme)
         .setTitle(title)
         .setMessage(message)
         .setCancelable(cancelable)
         .setPositiveButton(button1Text, (shown, which) -> this.AfterChoosing(button1Text))
         .setNegativeButton(button2Text, (shown, which) -> this.AfterChoosing(button2Text));
      if (cancelable) {
         dialog.setNeutralButton("Cancel", (shown, which) -> this.AfterChoosing("Cancel"));
      }
      dialog.show();
   }

   public void AfterChoosing(String choice) {
      EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
   }

   /** This screen shows no progress dialog, so there is none to dismiss. */
   public void DismissProgressDialog() {
   }
}
