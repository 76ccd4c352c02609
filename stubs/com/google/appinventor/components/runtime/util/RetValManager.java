// Stand-in for the component runtime's RetValManager. The live-preview companion that would read its
// errors is not part of this app, so they go to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", error);
   }
}
