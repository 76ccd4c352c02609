// Stand-in for the component runtime's ActivityStarter: starts another app's activity by Android intent.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
   private final Form container;
   private String action = "";
   private String dataUri = "";

   public ActivityStarter(Form container) {
      this.container = container;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container;
   }

   public void Action(String action) {
      this.action = action;
   }

   public void DataUri(String uri) {
      this.dataUri = uri;
   }

   public void StartActivity() {
      // Unlike the library's StartActivity, this catches no ActivityNotFoundException, so a
      // missing activity throws here.
      this.container.startActivity(new Intent(this.action, Uri.parse(this.dataUri)));
   }
}
