/*
 * Exercises the paths that every event and error of a launched Screen1 goes through:
 * EventDispatcher registration and delivery, generic handlers, the alerts and PermissionDenied
 * routing raised by failing handlers, and live preview onto a running form. Tests bind their own
 * Handler procedures into the form environment, drive events through EventDispatcher or the form's
 * dispatch methods, then check what each handler recorded, which views changed and which dialogs
 * appeared. launch and views come from Screen1Test, whose static controller also lets a test
 * destroy the screen it started.
 */
package io.zaldatec.chandumullangi1.ImageLoader;

import static io.zaldatec.chandumullangi1.ImageLoader.Screen1Test.launch;
import static io.zaldatec.chandumullangi1.ImageLoader.Screen1Test.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What every event and error of the screen goes through, and live preview. */
@RunWith(RobolectricTestRunner.class)
public class FormMachineryTest {
   /** A handler that records each call's arguments, then throws what it is given, if anything. */
   private static class Handler extends Procedure {
      /**
       * One entry per call, in call order, each holding that call's arguments as passed.
       */
      final List<List<Object>> calls = new ArrayList<>();
      /**
       * Null means the handler returns normally.
       */
      RuntimeException error;

      @Override
      public Object applyN(Object[] args) {
         this.calls.add(Arrays.asList(args));
         if (this.error != null) {
            throw this.error;
         }
         return Values.empty;
      }
   }

   /**
    * Both steps are needed. Registration decides which names a dispatch visits for the event, and
    * the symbol component$event in the form environment holds the handler found under that name.
    */
   private static void bind(Screen1 screen, String component, String event, Handler handler) {
      EventDispatcher.registerEventForDelegation(screen, component, event);
      screen.addToFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component, event)), handler);
   }

   @Test
   public void dispatchReachesTheHandlerOnlyFromTheBoundInstance() throws Exception {
      Screen1 screen = launch();
      ProgressBar bar = views(screen, ProgressBar.class).get(0);
      // Handled, because the screen's own Web_Viewer1 is the component bound under that name and
      // its compiled handler runs; 50 keeps the bar shown.
      assertTrue(screen.dispatchEvent(screen.Web_Viewer1, "Web_Viewer1", "ProgressChanged", new Object[]{50}));
      assertEquals(View.VISIBLE, bar.getVisibility());
      WebViewer other = new WebViewer(screen);
      // A different WebViewer sent under the same name is not the bound instance, so nothing
      // handles it. The bar stays visible because the handler never saw 100.
      assertFalse(screen.dispatchEvent(other, "Web_Viewer1", "ProgressChanged", new Object[]{100}));
      assertEquals(View.VISIBLE, bar.getVisibility());
      // A registered name that is not bound is unregistered, so its later events are not delivered.
      EventDispatcher.registerEventForDelegation(screen, "Web_Viewer2", "ProgressChanged");
      assertFalse(screen.dispatchEvent(other, "Web_Viewer2", "ProgressChanged", new Object[]{100}));
      Handler handler = new Handler();
      screen.addToFormEnvironment(misc.string$To$Symbol("Web_Viewer2"), other);
      screen.addToFormEnvironment(misc.string$To$Symbol("Web_Viewer2$ProgressChanged"), handler);
      // Binding both the component and the handler afterwards does not bring the name back, since
      // the failed dispatch above took it out of the registrations.
      assertFalse(EventDispatcher.dispatchEvent(other, "ProgressChanged", 100));
      assertEquals(0, handler.calls.size());
      // A form that is gone, once another has started, is let go: its registrations don't hold it.
      WeakReference<Screen1> gone = new WeakReference<>(screen);
      // Destroying the screen drops its registrations. The locals are cleared next so that only
      // the weak reference still points at it.
      Screen1Test.controller.pause().stop().destroy();
      screen = null;
      bar = null;
      other = null;
      launch();
      // System.gc is only a request, so the test retries up to 10 times, 50 ms apart, before it
      // judges.
      for (int i = 0; i < 10 && gone.get() != null; i++) {
         System.gc();
         Thread.sleep(50);
      }
      assertNull(gone.get());
   }

   @Test
   public void genericHandlerGetsTheComponentWhetherUnhandledAndTheArguments() throws Exception {
      Screen1 screen = launch();
      Handler any = new Handler();
      screen.addToFormEnvironment(misc.string$To$Symbol("any$WebViewer$ProgressChanged"), any);
      WebViewer other = new WebViewer(screen);
      EventDispatcher.dispatchEvent(screen.Web_Viewer1, "ProgressChanged", 50);
      EventDispatcher.dispatchEvent(other, "ProgressChanged", 60);
      // The first event is also handled by Web_Viewer1's own handler, so the unhandled flag is
      // false. The second comes from an unbound WebViewer, so it is true.
      assertEquals(List.of(List.of(screen.Web_Viewer1, false, 50), List.of(other, true, 60)), any.calls);
   }

   @Test
   public void handlerErrorsShowAnAlertWhoseButtonEndsTheApp() throws Exception {
      Screen1 screen = launch();
      // The text "abc" reaches the handler's >= test against 100, which fails. Nothing counts as
      // handled, and the runtime's error type becomes the alert title.
      assertFalse(EventDispatcher.dispatchEvent(screen.Web_Viewer1, "ProgressChanged", "abc"));
      AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Bad arguments to >=", shadowOf(alert).getTitle().toString());
      assertEquals("The operation >= cannot accept the arguments: [abc], [100]", shadowOf(alert).getMessage().toString());
      // Any other error has the title Runtime Error.
      Handler broken = new Handler();
      broken.error = new IllegalStateException("broken");
      bind(screen, "Notifier1", "AfterChoosing", broken);
      EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Yes");
      alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertEquals("broken", shadowOf(alert).getMessage().toString());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      assertFalse(screen.isFinishing());
      // Clicking End Application only posts the finish, so the main looper must be idled before
      // isFinishing turns true.
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void permissionErrorsGoToPermissionDeniedButTheFormsOwnPermissionNeededAlerts() throws Exception {
      Screen1 screen = launch();
      Handler denied = new Handler();
      bind(screen, "Screen1", "PermissionDenied", denied);
      Handler needsCamera = new Handler();
      needsCamera.error = new PermissionException("CAMERA");
      bind(screen, "Web_Viewer1", "PageLoaded", needsCamera);
      EventDispatcher.dispatchEvent(screen.Web_Viewer1, "PageLoaded");
      // A PermissionException from a component's handler becomes one PermissionDenied call with
      // the component, the event name and the permission, and shows no alert.
      assertEquals(List.of(List.of(screen.Web_Viewer1, "PageLoaded", "CAMERA")), denied.calls);
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
      // When the screen's own PermissionNeeded handler throws, the error is shown as an alert
      // rather than routed back to PermissionDenied, so denied still holds only the earlier call.
      bind(screen, "Screen1", "PermissionNeeded", needsCamera);
      EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
      assertEquals("Permission needed: CAMERA", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
      assertEquals(1, denied.calls.size());
   }

   @Test
   public void sendErrorHandsTheTextToRetValManager() throws Throwable {
      launch().send$Mnerror.apply1("lost connection");
      assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
   }

   @Test
   public void symbolAppendJoinsSymbolNamesIntoOneInternedSymbol() {
      // assertSame shows the joined name is interned: Web_Viewer1, $ and ProgressChanged give the
      // very symbol held in WEB_VIEWER1_PROGRESS_CHANGED. Plain text among the parts throws
      // WrongType.
      assertSame(Screen1.WEB_VIEWER1_PROGRESS_CHANGED, Screen1.symbolAppend(new Object[]{Screen1.WEB_VIEWER1, misc.string$To$Symbol("$"), Screen1.PROGRESS_CHANGED}));
      assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{Screen1.ANY, "text"}));
   }

   @Test
   public void livePreviewAppliesANewScreenToTheRunningForm() throws Exception {
      Screen1 running = launch();
      // As the companion does: the running form is current, and the flag is on.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      Screen1 preview = new Screen1();
      try {
         preview.run();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      // The preview's run replaced the form environment's Web_Viewer1 with a new component instead
      // of keeping the launched one.
      assertNotSame(running.Web_Viewer1, running.lookupInFormEnvironment(Screen1.WEB_VIEWER1));
      // Index 1, because views walks the layout breadth-first and the preview's views were added
      // after the originals; index 0 is still the launched screen's.
      WebView web = views(running, WebView.class).get(1);
      ProgressBar bar = views(running, ProgressBar.class).get(1);
      assertEquals(-32674215, bar.getProgressTintList().getDefaultColor());
      // The running form now finds the preview's compiled handler, so the events checked below
      // reach the new code.
      assertSame(preview.Web_Viewer1$ProgressChanged, running.lookupHandler("Web_Viewer1", "ProgressChanged"));
      shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
      assertEquals(View.VISIBLE, bar.getVisibility());
      shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
      assertEquals(View.GONE, bar.getVisibility());
   }
}
