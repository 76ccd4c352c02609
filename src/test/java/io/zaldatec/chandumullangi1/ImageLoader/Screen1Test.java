/*
 * Drives the screen's jobs through a Screen1 launched the way the manifest's launcher intent
 * starts it: title, menu, album links, page progress, song hand-off, the back key and the close
 * dialog. The static helpers launch, views, webView, menuTitles and pressBack are shared with the
 * other test classes. Each of those helpers reads views breadth-first from the content root, so
 * list positions depend on layout order. controller holds the last launched activity so that tests
 * can change its configuration or destroy it.
 */
package io.zaldatec.chandumullangi1.ImageLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screen's jobs, each through Screen1 as the manifest launches it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   static final String HOME = "https://media-portal.example/";
   /** The host's hold on the screen that launch() started last. */
   static ActivityController<? extends Activity> controller;

   /** Starts the app as Android does: the manifest's launcher activity, then the work it posts. */
   static Screen1 launch() throws Exception {
      // The activity class is resolved from the launcher intent, not named directly, so the cast
      // in the return fails if the manifest launches anything but Screen1.
      Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("io.zaldatec.chandumullangi1.ImageLoader");
      // setup carries the activity through create, start and resume. The controller is kept in the
      // static field for later use.
      controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
      // Runs whatever the start-up posted to the main looper, so the screen is in its initialized
      // state when returned.
      shadowOf(Looper.getMainLooper()).idle();
      return (Screen1)controller.get();
   }

   /** The views of that class on the screen, in layout order. */
   static <T extends View> List<T> views(Activity screen, Class<T> type) {
      List<T> found = new ArrayList<>();
      // The list is used as a queue read by index, which makes the walk breadth-first: shallower
      // views come before deeper ones, and siblings keep child order.
      List<View> queue = new ArrayList<>(List.of(screen.findViewById(android.R.id.content)));
      for (int i = 0; i < queue.size(); i++) {
         View view = queue.get(i);
         if (type.isInstance(view)) {
            found.add(type.cast(view));
         }
         for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup)view).getChildCount(); child++) {
            queue.add(((ViewGroup)view).getChildAt(child));
         }
      }
      return found;
   }

   static WebView webView(Activity screen) {
      return views(screen, WebView.class).get(0);
   }

   /**
    * Collects every TextView on the screen, so the tests read any TextView as a menu row.
    */
   static List<String> menuTitles(Activity screen) {
      List<String> titles = new ArrayList<>();
      for (TextView item : views(screen, TextView.class)) {
         titles.add(item.getText().toString());
      }
      return titles;
   }

   static void pressBack(Activity screen) {
      // Both key events are sent because Android acts on back when the key comes up. The idle then
      // runs any work the back handling posted.
      screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void startsFromTheLauncherWithTitleAndSubtitle() throws Exception {
      Screen1 screen = launch();
      // What the README's start command shows.
      System.out.println("title: " + screen.getTitle() + "\nsubtitle: " + screen.getActionBar().getSubtitle()
         + "\nurl: " + webView(screen).getUrl() + "\nmenu: " + String.join(" | ", menuTitles(screen)));
      assertEquals("Tune Portal", screen.getTitle().toString());
      assertEquals("Listen & Download", screen.getActionBar().getSubtitle().toString());
   }

   @Test
   public void initializeOpensTheHomePageAndFillsTheMenu() throws Exception {
      Screen1 screen = launch();
      assertEquals(HOME, webView(screen).getUrl());
      assertEquals(List.of("Home", "Telguu Private Songs 2022", "Telugu Folk Songs 2022", "Hindi Pirvate Songs", "Movie Songs"), menuTitles(screen));
      List<TextView> items = views(screen, TextView.class);
      // Only the first row, Home, has a coloured background; the others have none.
      assertEquals(-32674215, ((ColorDrawable)items.get(0).getBackground()).getColor());
      assertNull(items.get(1).getBackground());
   }

   @Test
   public void menuItemsOpenTheirAlbums() throws Exception {
      Screen1 screen = launch();
      // Laid out at phone size, every row has room on the screen beside the web viewer.
      View decor = screen.getWindow().getDecorView();
      // Measured and laid out by hand at 1080 by 1920, so that heights and window positions are
      // set for the checks below.
      decor.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
      for (TextView item : views(screen, TextView.class)) {
         int[] at = new int[2];
         item.getLocationInWindow(at);
         // Each row must have height and must end within 1920; for example, a row at y 1900 with
         // height 40 would fail.
         assertTrue(item.getText() + " at " + at[1], item.getHeight() > 0 && at[1] + item.getHeight() <= 1920);
      }
      // Pairs of title and the URL expected after clicking that title, checked in this order.
      String[][] clicks = {
         {"Telguu Private Songs 2022", HOME + "albums/telugu-private-songs/"},
         {"Hindi Pirvate Songs", HOME + "albums/hindi-private-songs/"},
         {"Telugu Folk Songs 2022", HOME + "albums/telugu-folk-songs-2022/"},
         {"Home", HOME + "albums/telugu-folk-songs-2022/"},
         {"Movie Songs", HOME}};
      for (String[] click : clicks) {
         views(screen, TextView.class).get(menuTitles(screen).indexOf(click[0])).performClick();
         assertEquals(click[0], click[1], webView(screen).getUrl());
      }
      // Turning the phone keeps the screen and the page it shows.
      views(screen, TextView.class).get(menuTitles(screen).indexOf("Hindi Pirvate Songs")).performClick();
      Configuration turned = new Configuration(screen.getResources().getConfiguration());
      turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
      // assertSame shows the configuration change is handled in place, with no new activity, so
      // the page loaded before the turn remains.
      controller.configurationChange(turned);
      assertSame(screen, controller.get());
      assertEquals(HOME + "albums/hindi-private-songs/", webView(screen).getUrl());
   }

   @Test
   public void progressShowsTheBarAndHandsSongPagesOn() throws Exception {
      Screen1 screen = launch();
      WebView web = webView(screen);
      ProgressBar bar = views(screen, ProgressBar.class).get(0);
      WebChromeClient host = shadowOf(web).getWebChromeClient();
      host.onProgressChanged(web, 99);
      assertEquals(View.VISIBLE, bar.getVisibility());
      host.onProgressChanged(web, 100);
      assertEquals(View.GONE, bar.getVisibility());
      // Reaching 100 on the home page starts nothing.
      assertNull(shadowOf(screen).getNextStartedActivity());
      web.loadUrl(HOME + "songs/42");
      // A page under songs/ that reaches 100 is handed to another app as an ACTION_VIEW intent
      // carrying its URL.
      host.onProgressChanged(web, 100);
      Intent started = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(HOME + "songs/42", started.getDataString());
   }

   @Test
   public void backKeyStepsBackThenOffersToClose() throws Exception {
      Screen1 screen = launch();
      WebView web = webView(screen);
      // On the first page there is nothing to step back to, so back offers to close at once.
      closeDialog(screen).cancel();
      assertFalse(screen.isFinishing());
      // The host keeps the history of the pages it has shown.
      shadowOf(web).pushEntryToHistory(HOME);
      shadowOf(web).pushEntryToHistory(HOME + "albums/a/");
      shadowOf(web).pushEntryToHistory(HOME + "albums/b/");
      pressBack(screen);
      // With three pages in history, back steps from albums/b/ to albums/a/ and no dialog is
      // showing.
      assertEquals(HOME + "albums/a/", web.getUrl());
      assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
      // This back returns to HOME and leaves no history behind it, so the same press also brings
      // up the dialog.
      AlertDialog dialog = closeDialog(screen);
      assertEquals(HOME, web.getUrl());
      assertEquals("Do you want to close application?", shadowOf(dialog).getMessage().toString());
      assertEquals("Alert", shadowOf(dialog).getTitle().toString());
      assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
      // The empty second button is hidden; the cancelable dialog offers Cancel instead.
      assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
      assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      assertFalse(screen.isFinishing());
   }

   @Test
   public void closeDialogYesEndsTheAppAndCancelGoesHome() throws Exception {
      Screen1 screen = launch();
      WebView web = webView(screen);
      // Two pages are pushed, so back lands on HOME with the dialog up.
      AlertDialog dialog = closeDialog(screen, HOME, HOME + "albums/a/");
      // The page moves on while the dialog is up.
      web.loadUrl(HOME + "songs/7");
      // Cancel returns to HOME even though the page moved to songs/7 while the dialog was up.
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(HOME, web.getUrl());
      assertFalse(screen.isFinishing());
      // Once albums/b/ is pushed, back leaves no history and the dialog comes up; Yes finishes the
      // activity after the posted work runs.
      closeDialog(screen, HOME + "albums/b/").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void pushNotificationsGetTheirAppId() throws Exception {
      assertEquals("YOUR_ONESIGNAL_APP_ID", launch().Push_Notifications1.OneSignalAppId());
   }

   /** Back from the pages shown, when it leaves no history, brings up the close dialog. */
   private static AlertDialog closeDialog(Screen1 screen, String... pages) {
      // Each page is pushed onto the web view's history in order, before the single back press.
      for (String page : pages) {
         shadowOf(webView(screen)).pushEntryToHistory(page);
      }
      pressBack(screen);
      AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
      // Fails the calling test unless that back press left a dialog showing.
      assertTrue(dialog.isShowing());
      return dialog;
   }
}
