// Stand-in for the component runtime's PushNotifications. The push service is not rebuilt: this keeps
// the app id that the screen gives it.
package com.google.appinventor.components.runtime;

public class PushNotifications implements Component {
   private final Form container;
   private String oneSignalAppId = "";

   public PushNotifications(Form container) {
      this.container = container;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container;
   }

   public void OneSignalAppId(String appId) {
      this.oneSignalAppId = appId;
   }

   public String OneSignalAppId() {
      return this.oneSignalAppId;
   }
}
