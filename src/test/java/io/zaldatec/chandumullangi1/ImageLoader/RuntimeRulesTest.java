/*
 * Pins down the runtime rules the screen's blocks rely on, called through the same symbols, types
 * and call-site constants that Screen1 passes. Property setting and component method calls go
 * through the runtime's coercion, and >=, contains and equality go through callYailPrimitive. The
 * checks cover what a value is turned into, which values are refused with YailRuntimeError, and
 * what result a caller sees.
 */
package io.zaldatec.chandumullangi1.ImageLoader;

import static io.zaldatec.chandumullangi1.ImageLoader.Screen1Test.HOME;
import static io.zaldatec.chandumullangi1.ImageLoader.Screen1Test.launch;
import static io.zaldatec.chandumullangi1.ImageLoader.Screen1Test.views;
import static io.zaldatec.chandumullangi1.ImageLoader.Screen1Test.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.widget.ProgressBar;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.math.IntNum;
import java.util.List;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The runtime's rules that the screen's jobs rest on, through the screen's own names and call sites. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
   @Test
   public void propertyValuesAreCoercedByType() throws Exception {
      Screen1 screen = launch();
      // A colour of two words keeps its 32 bits on the way to an int setter.
      assertEquals(-32674215, views(screen, ProgressBar.class).get(0).getProgressTintList().getDefaultColor());
      // Numeric text is coerced to a number for a NUMBER property, so "120" sets a height of 120.
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT, "120", Screen1.NUMBER);
      assertEquals(120, webView(screen).getLayoutParams().height);
      YailRuntimeError notNumber = assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT, "tall", Screen1.NUMBER));
      assertEquals("Bad arguments to Height", notNumber.getErrorType());
      // BOOLEAN coercion does not accept the text "true", only a real boolean.
      assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(Screen1.LINEAR_PROGRESSBAR1, Screen1.VISIBLE, "true", Screen1.BOOLEAN));
   }

   @Test
   public void methodArgumentsAreCoercedByTypeAndResultsSanitized() throws Exception {
      Screen1 screen = launch();
      // The number 42 is coerced to text for GoToUrl, so the page URL becomes "42".
      runtime.callComponentMethod(Screen1.WEB_VIEWER1, Screen1.GO_TO_URL, LList.list1(IntNum.make(42)), Screen1.CALL_SITE_GO_TO_URL);
      assertEquals("42", webView(screen).getUrl());
      Pair item = LList.list1("Extra");
      // chain4 appends four parts after "Extra", giving the five-part item "Extra", "", true,
      // false, "1".
      LList.chain4(item, "", Boolean.TRUE, Boolean.FALSE, "1");
      runtime.callComponentMethod(Screen1.SIDE_MENU_LAYOUT1, Screen1.ADD_ITEM, item, Screen1.CALL_SITE_HOME);
      // Index 5 is the sixth row, right after the five rows that Initialize adds.
      assertEquals("Extra", Screen1Test.menuTitles(screen).get(5));
      Pair badItem = LList.list1("Extra");
      // "yes" stands where a boolean is expected and is refused. The final ONE is a different
      // value from the valid item's "1".
      LList.chain4(badItem, "", "yes", Boolean.FALSE, Screen1.ONE);
      assertThrows(YailRuntimeError.class, () -> runtime.callComponentMethod(Screen1.SIDE_MENU_LAYOUT1, Screen1.ADD_ITEM, badItem, Screen1.CALL_SITE_HOME));
      // The blocks test a boolean result by identity.
      assertSame(Boolean.FALSE, runtime.callComponentMethod(Screen1.WEB_VIEWER1, Screen1.CAN_GO_BACK, LList.Empty, LList.Empty));
   }

   @Test
   public void greaterOrEqualTakesNumbersAndNumericTextOnly() throws Exception {
      // Worked cases against 100: 99 false, 100 true, "100.0" true as numeric text, "99.9" false.
      assertEquals(List.of(false, true, true, false), List.of(atLeast100(99), atLeast100(100), atLeast100("100.0"), atLeast100("99.9")));
      YailRuntimeError notNumber = assertThrows(YailRuntimeError.class, () -> atLeast100("abc"));
      assertEquals("The operation >= cannot accept the arguments: [abc], [100]", notNumber.getMessage());
   }

   @Test
   public void songPageTestMatchesTheExactPathPiece() throws Exception {
      // The path must contain "songs/" exactly: without the slash, or in capitals, the contains
      // test fails.
      assertEquals(List.of(true, false, false), List.of(isSongPage(HOME + "songs/"), isSongPage(HOME + "songs"), isSongPage("HTTPS://MEDIA-PORTAL.EXAMPLE/SONGS/1")));
      // Numbers, and text that reads as one, are equal by value; other text only as written.
      assertEquals(List.of(true, true, false), List.of(equal("1", IntNum.make(1)), equal("1.0", "1"), equal("Home", "home")));
   }

   private static Object atLeast100(Object progress) {
      // The string ">=" is the name used in the error message, as in "The operation >= cannot
      // accept the arguments".
      return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(progress, Screen1.PROGRESS_THRESHOLD), Screen1.GE_LOC, ">=");
   }

   private static Object isSongPage(String url) {
      Object contains = runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(url, HOME + "songs/"), Screen1.CONTAINS_LOC, "contains");
      // contains is compared to true with yail-equal, the way the blocks test it.
      return equal(Boolean.TRUE, contains);
   }

   private static Object equal(Object value1, Object value2) {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(value1, value2), Screen1.CHECK_EQUALS_LOC, "=");
   }
}
