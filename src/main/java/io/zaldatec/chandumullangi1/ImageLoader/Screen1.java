/*
 * Sets up one screen of an Android app on the App Inventor runtime, driven through Kawa: a web
 * viewer with a linear progress bar, a side menu, a choose dialog, an activity starter and a
 * push-notifications component. The constructor wraps each handler and helper in a ModuleMethod.
 * $define then calls run(), which either applies properties and binds handlers at once when the
 * runtime reports a REPL session, or queues events, component descriptors and deferred thunks in
 * the form's list fields. $define drains those lists in a fixed order: register events, create
 * components into fields and the form environment, build globals, force deferred thunks, run
 * property thunks, then call each component's Initialize. At run time dispatchEvent finds a
 * handler by component and event name, applies it and routes failures to processException.
 */
package io.zaldatec.chandumullangi1.ImageLoader;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PushNotifications;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is also a Runnable. run() wraps run(CallContext) so the setup code executes
 * with its written values discarded, and any error is passed to Kawa's ModuleBody.runCleanup.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * Constants built once in the static block. Property symbols name component properties for
    * runtime.setAndCoerceProperty$Ex. Handler symbols such as Screen1$Initialize are the keys
    * under which run stores handlers in the form environment.
    */
   static final SimpleSymbol ANY;
   static final SimpleSymbol LOOKUP_HANDLER;
   static final SimpleSymbol DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol DISPATCH_EVENT;
   static final SimpleSymbol SEND_ERROR;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol ADD_TO_COMPONENTS;
   static final SimpleSymbol ADD_TO_EVENTS;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol ANDROID_LOG_FORM;
   static final SimpleSymbol GET_SIMPLE_NAME;
   /**
    * Each component has a *_CLASS_NAME and a *_TYPE_NAME string, and both hold the same text. The
    * class-name copies go into descriptors that $define instantiates with Invoke.make. The
    * type-name copies go to runtime.addComponentWithinRepl.
    */
   static final FString PUSH_NOTIFICATIONS_CLASS_NAME;
   static final SimpleSymbol ONE_SIGNAL_APP_ID;
   static final SimpleSymbol PUSH_NOTIFICATIONS1;
   static final FString PUSH_NOTIFICATIONS_TYPE_NAME;
   static final SimpleSymbol AFTER_CHOOSING;
   static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING;
   static final SimpleSymbol GO_HOME;
   static final SimpleSymbol DISMISS_PROGRESS_DIALOG;
   /**
    * Position-tagged type lists passed as the last argument of runtime.callComponentMethod or
    * runtime.callYailPrimitive. Each list holds one type symbol per argument at its call site. For
    * example, CHECK_CHOICE_LOC lists any, any for the two operands of the equality test in
    * Notifier1$AfterChoosing.
    */
   static final PairWithPosition CHECK_CHOICE_LOC;
   static final SimpleSymbol CHOICE;
   static final FString NOTIFIER_CLASS_NAME;
   /**
    * Property values are kept as IntNum so setAndCoerceProperty$Ex receives a Kawa number. The
    * static block builds the color values from int arrays passed to IntNum.make.
    */
   static final IntNum TITLE_COLOR_VALUE;
   static final SimpleSymbol TITLE_COLOR;
   static final IntNum TEXT_COLOR_VALUE;
   static final SimpleSymbol TEXT_COLOR;
   static final IntNum ZERO;
   static final SimpleSymbol NOTIFIER_LENGTH;
   static final SimpleSymbol LIGHT_THEME;
   static final IntNum BACKGROUND_COLOR_VALUE;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final FString NOTIFIER_TYPE_NAME;
   static final FString ACTIVITY_STARTER_CLASS_NAME;
   static final FString ACTIVITY_STARTER_TYPE_NAME;
   static final SimpleSymbol ON_MENU_ITEM_CLICK;
   static final SimpleSymbol SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK;
   static final SimpleSymbol TEXT;
   static final PairWithPosition CALL_SITE_MOVIE_HOME;
   static final PairWithPosition CHECK_MOVIE_LOC;
   static final PairWithPosition CALL_SITE_TELUGU_FOLK;
   static final PairWithPosition CHECK_TELUGU_FOLK_LOC;
   static final PairWithPosition CALL_SITE_HINDI;
   static final PairWithPosition CHECK_HINDI_LOC;
   static final PairWithPosition CALL_SITE_TELUGU_PRIVATE;
   static final PairWithPosition CHECK_TELUGU_PRIVATE_LOC;
   static final SimpleSymbol TITLE;
   static final FString MAKEROID_SIDE_MENU_CLASS_NAME;
   static final IntNum SELECTED_COLOR_VALUE;
   static final SimpleSymbol SELECTED_COLOR;
   static final SimpleSymbol HEADER_BACKGROUND_IMAGE;
   static final FString MAKEROID_SIDE_MENU_TYPE_NAME;
   static final SimpleSymbol PROGRESS_CHANGED;
   static final SimpleSymbol WEB_VIEWER1_PROGRESS_CHANGED;
   static final SimpleSymbol START_ACTIVITY;
   static final SimpleSymbol DATA_URI;
   static final SimpleSymbol ACTION;
   static final SimpleSymbol ACTIVITY_STARTER1;
   static final PairWithPosition CHECK_EQUALS_LOC;
   static final PairWithPosition CONTAINS_LOC;
   static final SimpleSymbol CURRENT_URL;
   static final SimpleSymbol VISIBLE;
   static final SimpleSymbol NUMBER;
   static final PairWithPosition GE_LOC;
   /**
    * Web_Viewer1$ProgressChanged compares the reported progress against this with >=. At or above
    * it, the progress bar is hidden and the address check runs; below it, the bar is shown.
    */
   static final IntNum PROGRESS_THRESHOLD;
   static final SimpleSymbol PROGRESS;
   static final FString WEB_VIEWER_CLASS_NAME;
   static final SimpleSymbol ZOOM_ENABLED;
   static final SimpleSymbol WIDTH;
   static final SimpleSymbol SCROLLBAR;
   static final SimpleSymbol HOME_URL;
   /**
    * Passed as both Height and Width of Web_Viewer1 in webViewerReplProperties and
    * webViewerProperties.
    */
   static final IntNum MINUS_TWO;
   static final SimpleSymbol HEIGHT;
   static final FString WEB_VIEWER_TYPE_NAME;
   static final FString PROGRESSBAR_CLASS_NAME;
   static final IntNum PROGRESS_COLOR_VALUE;
   static final SimpleSymbol PROGRESS_COLOR;
   static final IntNum INDETERMINATE_COLOR_VALUE;
   static final SimpleSymbol INDETERMINATE_COLOR;
   static final SimpleSymbol LINEAR_PROGRESSBAR1;
   static final FString PROGRESSBAR_TYPE_NAME;
   static final SimpleSymbol BACK_PRESSED;
   static final SimpleSymbol SCREEN1_BACK_PRESSED;
   static final SimpleSymbol BOOLEAN;
   static final PairWithPosition CALL_SITE_SHOW_DIALOG;
   static final SimpleSymbol SHOW_CHOOSE_DIALOG;
   static final SimpleSymbol NOTIFIER1;
   static final PairWithPosition CHECK_NOT_LOC;
   static final SimpleSymbol GO_BACK;
   static final SimpleSymbol CAN_GO_BACK;
   static final SimpleSymbol INITIALIZE;
   static final SimpleSymbol SCREEN1_INITIALIZE;
   static final PairWithPosition CALL_SITE_MOVIE_SONGS;
   static final PairWithPosition CALL_SITE_HINDI_PIRVATE_SONGS;
   static final PairWithPosition CALL_SITE_TELUGU_FOLK_SONGS;
   static final PairWithPosition CALL_SITE_TELUGU_PRIVATE_SONGS;
   static final PairWithPosition CALL_SITE_HOME;
   static final IntNum ONE;
   static final SimpleSymbol ADD_ITEM;
   static final SimpleSymbol SIDE_MENU_LAYOUT1;
   static final PairWithPosition CALL_SITE_GO_TO_URL;
   static final SimpleSymbol GO_TO_URL;
   static final SimpleSymbol WEB_VIEWER1;
   static final SimpleSymbol TITLE_BAR_SUB_TITLE;
   static final SimpleSymbol TITLE_PROP;
   static final SimpleSymbol SHOW_OPTIONS_MENU;
   static final SimpleSymbol RECEIVE_SHARED_TEXT;
   static final IntNum PRIMARY_COLOR_DARK_VALUE;
   static final SimpleSymbol PRIMARY_COLOR_DARK;
   static final IntNum PRIMARY_COLOR_VALUE;
   static final SimpleSymbol PRIMARY_COLOR;
   static final SimpleSymbol PACKAGE_NAME;
   static final IntNum MIN_SDK_VALUE;
   static final SimpleSymbol MIN_SDK;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol APP_ID;
   static final IntNum THREE;
   static final SimpleSymbol ALIGN_HORIZONTAL;
   static final IntNum ACCENT_COLOR_VALUE;
   static final SimpleSymbol ACCENT_COLOR;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol SCREEN1;
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields start as null in run. $define fills them with SlotSet.set$Mnfield$Ex using
    * the component's name symbol, so each field name must equal the name symbol in its descriptor;
    * for example, WEB_VIEWER1 names the field Web_Viewer1.
    */
   public ActivityStarter Activity_Starter1;
   public MakeroidLinearProgressbar Linear_Progressbar1;
   public Notifier Notifier1;
   public PushNotifications Push_Notifications1;
   public MakeroidSideMenuLayout Side_Menu_Layout1;
   public WebViewer Web_Viewer1;
   /**
    * Pending-work lists filled by the addTo* methods during run and drained by $define. Each add
    * conses onto the front, so the lists hold entries newest first. $define reverses every list
    * except events$Mnto$Mnregister before walking it.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * form$Mnenvironment maps handler, component and form symbols to objects for the lookups in
    * dispatchEvent. global$Mnvar$Mnenvironment holds evaluated global values. run creates them
    * under the names Screen1 and Screen1-global-vars.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Static handle to the form. run clears it to null, and $define sets it to this only after run
    * returns, so it stays null while setup is still queuing work.
    */
   public static Screen1 Screen1;
   /**
    * ModuleMethod wrappers built in the constructor. Each pairs the shared frame with its own id
    * and a name symbol, so these pieces can be applied as Kawa procedures.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   /**
    * Static thunks, reassigned on every constructor call. The repl-thunk ones go to
    * addComponentWithinRepl and the others into the component descriptors queued by run.
    * null$Mnvalue$Mnthunk backs the NULL_VALUE global, and do$Mnafter$Mncreation$Mnthunk backs the
    * screen-property Promise.
    */
   static ModuleMethod null$Mnvalue$Mnthunk;
   public final ModuleMethod $define;
   static ModuleMethod do$Mnafter$Mncreation$Mnthunk;
   /**
    * Handler wrappers that run stores in the form environment under the matching handler symbols.
    * dispatchEvent later reaches them through lookupHandler.
    */
   public final ModuleMethod Screen1$Initialize;
   public final ModuleMethod Screen1$BackPressed;
   static ModuleMethod linear$Mnprogressbar$Mnrepl$Mnthunk;
   static ModuleMethod linear$Mnprogressbar$Mnthunk;
   static ModuleMethod web$Mnviewer$Mnrepl$Mnthunk;
   static ModuleMethod web$Mnviewer$Mnthunk;
   public final ModuleMethod Web_Viewer1$ProgressChanged;
   static ModuleMethod side$Mnmenu$Mnrepl$Mnthunk;
   static ModuleMethod side$Mnmenu$Mnthunk;
   public final ModuleMethod Side_Menu_Layout1$OnMenuItemClick;
   static ModuleMethod notifier$Mnrepl$Mnthunk;
   static ModuleMethod notifier$Mnthunk;
   public final ModuleMethod Notifier1$AfterChoosing;
   static ModuleMethod push$Mnnotifications$Mnrepl$Mnthunk;
   static ModuleMethod push$Mnnotifications$Mnthunk;

   static {
      // Each symbol is created and then passed through readResolve, which returns the interned
      // instance. The constants are therefore identical to any other symbol of the same name, and
      // the == tests against runtime values work.
      try {
         ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         PUSH_NOTIFICATIONS_CLASS_NAME = new FString("com.google.appinventor.components.runtime.PushNotifications");
         ONE_SIGNAL_APP_ID = (SimpleSymbol)(new SimpleSymbol("OneSignalAppId")).readResolve();
         PUSH_NOTIFICATIONS1 = (SimpleSymbol)(new SimpleSymbol("Push_Notifications1")).readResolve();
         PUSH_NOTIFICATIONS_TYPE_NAME = new FString("com.google.appinventor.components.runtime.PushNotifications");
         AFTER_CHOOSING = (SimpleSymbol)(new SimpleSymbol("AfterChoosing")).readResolve();
         NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol)(new SimpleSymbol("Notifier1$AfterChoosing")).readResolve();
         GO_HOME = (SimpleSymbol)(new SimpleSymbol("GoHome")).readResolve();
         DISMISS_PROGRESS_DIALOG = (SimpleSymbol)(new SimpleSymbol("DismissProgressDialog")).readResolve();
         CHECK_CHOICE_LOC = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 352355), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 352350);
         CHOICE = (SimpleSymbol)(new SimpleSymbol("$choice")).readResolve();
         NOTIFIER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
         int[] titleColorWords = new int[2];
         titleColorWords[0] = -16777216;
         TITLE_COLOR_VALUE = IntNum.make(titleColorWords);
         TITLE_COLOR = (SimpleSymbol)(new SimpleSymbol("TitleColor")).readResolve();
         int[] textColorWords = new int[2];
         textColorWords[0] = -10395295;
         TEXT_COLOR_VALUE = IntNum.make(textColorWords);
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         ZERO = IntNum.make(0);
         NOTIFIER_LENGTH = (SimpleSymbol)(new SimpleSymbol("NotifierLength")).readResolve();
         LIGHT_THEME = (SimpleSymbol)(new SimpleSymbol("LightTheme")).readResolve();
         int[] backgroundColorWords = new int[2];
         backgroundColorWords[0] = -1;
         BACKGROUND_COLOR_VALUE = IntNum.make(backgroundColorWords);
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         NOTIFIER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
         ACTIVITY_STARTER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         ACTIVITY_STARTER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         ON_MENU_ITEM_CLICK = (SimpleSymbol)(new SimpleSymbol("OnMenuItemClick")).readResolve();
         SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK = (SimpleSymbol)(new SimpleSymbol("Side_Menu_Layout1$OnMenuItemClick")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         CALL_SITE_MOVIE_HOME = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 263162);
         CHECK_MOVIE_LOC = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 263046), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 263041);
         CALL_SITE_TELUGU_FOLK = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262936);
         CHECK_TELUGU_FOLK_LOC = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262790), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262785);
         CALL_SITE_HINDI = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262669);
         CHECK_HINDI_LOC = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262526), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262521);
         CALL_SITE_TELUGU_PRIVATE = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262408);
         CHECK_TELUGU_PRIVATE_LOC = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262264), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 262259);
         TITLE = (SimpleSymbol)(new SimpleSymbol("$title")).readResolve();
         MAKEROID_SIDE_MENU_CLASS_NAME = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
         int[] selectedColorWords = new int[2];
         selectedColorWords[0] = -32674215;
         SELECTED_COLOR_VALUE = IntNum.make(selectedColorWords);
         SELECTED_COLOR = (SimpleSymbol)(new SimpleSymbol("SelectedColor")).readResolve();
         HEADER_BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("HeaderBackgroundImage")).readResolve();
         MAKEROID_SIDE_MENU_TYPE_NAME = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
         PROGRESS_CHANGED = (SimpleSymbol)(new SimpleSymbol("ProgressChanged")).readResolve();
         WEB_VIEWER1_PROGRESS_CHANGED = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1$ProgressChanged")).readResolve();
         START_ACTIVITY = (SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve();
         DATA_URI = (SimpleSymbol)(new SimpleSymbol("DataUri")).readResolve();
         ACTION = (SimpleSymbol)(new SimpleSymbol("Action")).readResolve();
         ACTIVITY_STARTER1 = (SimpleSymbol)(new SimpleSymbol("Activity_Starter1")).readResolve();
         CHECK_EQUALS_LOC = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 217498), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 217493);
         CONTAINS_LOC = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 217473), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 217467);
         CURRENT_URL = (SimpleSymbol)(new SimpleSymbol("CurrentUrl")).readResolve();
         VISIBLE = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
         NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         GE_LOC = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 217181), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 217173);
         PROGRESS_THRESHOLD = IntNum.make(100);
         PROGRESS = (SimpleSymbol)(new SimpleSymbol("$progress")).readResolve();
         WEB_VIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
         ZOOM_ENABLED = (SimpleSymbol)(new SimpleSymbol("ZoomEnabled")).readResolve();
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         SCROLLBAR = (SimpleSymbol)(new SimpleSymbol("Scrollbar")).readResolve();
         HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
         MINUS_TWO = IntNum.make(-2);
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
         PROGRESSBAR_CLASS_NAME = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
         int[] progressColorWords = new int[2];
         progressColorWords[0] = -32674215;
         PROGRESS_COLOR_VALUE = IntNum.make(progressColorWords);
         PROGRESS_COLOR = (SimpleSymbol)(new SimpleSymbol("ProgressColor")).readResolve();
         int[] indeterminateColorWords = new int[2];
         indeterminateColorWords[0] = -32674215;
         INDETERMINATE_COLOR_VALUE = IntNum.make(indeterminateColorWords);
         INDETERMINATE_COLOR = (SimpleSymbol)(new SimpleSymbol("IndeterminateColor")).readResolve();
         LINEAR_PROGRESSBAR1 = (SimpleSymbol)(new SimpleSymbol("Linear_Progressbar1")).readResolve();
         PROGRESSBAR_TYPE_NAME = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
         BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         SCREEN1_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("Screen1$BackPressed")).readResolve();
         BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         // Five entries, text four times and then boolean, one for each argument of the
         // ShowChooseDialog call in Screen1$BackPressed.
         CALL_SITE_SHOW_DIALOG = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 111062), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 111057), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 111052), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 111047), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 111041);
         SHOW_CHOOSE_DIALOG = (SimpleSymbol)(new SimpleSymbol("ShowChooseDialog")).readResolve();
         NOTIFIER1 = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         CHECK_NOT_LOC = PairWithPosition.make(BOOLEAN, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 110881);
         GO_BACK = (SimpleSymbol)(new SimpleSymbol("GoBack")).readResolve();
         CAN_GO_BACK = (SimpleSymbol)(new SimpleSymbol("CanGoBack")).readResolve();
         INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         SCREEN1_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Screen1$Initialize")).readResolve();
         // Type lists for the five AddItem calls in Screen1$Initialize: two text, two boolean and
         // one number. They match the title, the empty string, the two booleans and ONE passed
         // there.
         CALL_SITE_MOVIE_SONGS = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, PairWithPosition.make(BOOLEAN, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103212), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103204), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103196), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103191), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103185);
         CALL_SITE_HINDI_PIRVATE_SONGS = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, PairWithPosition.make(BOOLEAN, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103075), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103067), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103059), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103054), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 103048);
         CALL_SITE_TELUGU_FOLK_SONGS = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, PairWithPosition.make(BOOLEAN, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102930), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102922), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102914), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102909), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102903);
         CALL_SITE_TELUGU_PRIVATE_SONGS = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, PairWithPosition.make(BOOLEAN, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102782), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102774), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102766), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102761), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102755);
         CALL_SITE_HOME = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, PairWithPosition.make(BOOLEAN, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102631), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102623), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102615), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102610), "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102604);
         ONE = IntNum.make(1);
         ADD_ITEM = (SimpleSymbol)(new SimpleSymbol("AddItem")).readResolve();
         SIDE_MENU_LAYOUT1 = (SimpleSymbol)(new SimpleSymbol("Side_Menu_Layout1")).readResolve();
         CALL_SITE_GO_TO_URL = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1660759472056_0.3009650509278815-0/youngandroidproject/../src/io/zaldatec/appmaker1/ImageLoader/Screen1.yail", 102502);
         GO_TO_URL = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
         WEB_VIEWER1 = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
         TITLE_BAR_SUB_TITLE = (SimpleSymbol)(new SimpleSymbol("TitleBarSubTitle")).readResolve();
         TITLE_PROP = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SHOW_OPTIONS_MENU = (SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu")).readResolve();
         RECEIVE_SHARED_TEXT = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
         int[] primaryColorDarkWords = new int[2];
         primaryColorDarkWords[0] = -33350890;
         PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkWords);
         PRIMARY_COLOR_DARK = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
         int[] primaryColorWords = new int[2];
         primaryColorWords[0] = -16306134;
         PRIMARY_COLOR_VALUE = IntNum.make(primaryColorWords);
         PRIMARY_COLOR = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
         PACKAGE_NAME = (SimpleSymbol)(new SimpleSymbol("PackageName")).readResolve();
         MIN_SDK_VALUE = IntNum.make(19);
         MIN_SDK = (SimpleSymbol)(new SimpleSymbol("MinSdk")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         APP_ID = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
         THREE = IntNum.make(3);
         ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         int[] accentColorWords = new int[2];
         accentColorWords[0] = -22482720;
         ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
         ACCENT_COLOR = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
         NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SCREEN1 = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Builds the setup state. It runs the runtime module, resets the environments and pending
    * lists, then takes one of two paths for each handler and component. In a REPL session it
    * applies the change immediately through runtime; otherwise it records it for $define. Values
    * from the REPL path are written into context.consumer, which run() has replaced with a
    * discarding consumer.
    */
   public final void run(CallContext context) {
      Consumer result = context.consumer;
      // The runtime module is run through its Runnable interface before any of its fields are read
      // below. A module that is not Runnable ends in a WrongType error naming Runnable.run.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runnable;
      try {
         runnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the form symbol, Screen1. The next lines append
      // -global-vars to the same name, giving Screen1-global-vars for the global environment.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
      Object[] nameParts = new Object[2];
      nameParts[0] = misc.symbol$To$String(SCREEN1);
      nameParts[1] = "-global-vars";
      FString globalEnvironmentName = strings.stringAppend(nameParts);
      this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
      Screen1 = null;
      this.form$Mnname$Mnsymbol = SCREEN1;
      // All four lists start empty on every run, so a repeated run replaces the queued work
      // instead of extending it.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module is looked up and run again after the state reset, before the REPL flag
      // is tested.
      runtimeModule = require.find("com.google.youngandroid.runtime");

      try {
         runnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runnable.run();
      // The REPL branch sets the screen's twelve properties at once. The other branch defers them
      // as a Promise, which $define forces after components and globals exist. setScreenProperties
      // holds the same twelve settings in the same order.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SCREEN1, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
         runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, THREE, NUMBER);
         runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "ImageLoader", TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN1, MIN_SDK, MIN_SDK_VALUE, NUMBER);
         runtime.setAndCoerceProperty$Ex(SCREEN1, PACKAGE_NAME, "com.example.imageloader", TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
         runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
         runtime.setAndCoerceProperty$Ex(SCREEN1, RECEIVE_SHARED_TEXT, "none", TEXT);
         runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_PROP, "Tune Portal", TEXT);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_BAR_SUB_TITLE, "Listen & Download", TEXT), result);
      } else {
         this.addToFormDoAfterCreation(new Promise(do$Mnafter$Mncreation$Mnthunk));
      }

      // Each handler is bound under its handler symbol before its event is registered. Outside the
      // REPL both steps only queue entries, and $define registers all events before any component
      // is created.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
      } else {
         this.addToFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In a REPL session the event is registered for delegation to the runtime's current form
         // object, not to this instance.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
      } else {
         this.addToEvents(SCREEN1, INITIALIZE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED, this.Screen1$BackPressed);
      } else {
         this.addToFormEnvironment(SCREEN1_BACK_PRESSED, this.Screen1$BackPressed);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
      } else {
         this.addToEvents(SCREEN1, BACK_PRESSED);
      }

      // The field is cleared first. It is filled again either by the REPL call or later by $define
      // through the name symbol.
      this.Linear_Progressbar1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The REPL path creates the component now with its repl property thunk. The other path
         // queues a four-part descriptor: container, class name, component name and property
         // thunk.
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, PROGRESSBAR_TYPE_NAME, LINEAR_PROGRESSBAR1, linear$Mnprogressbar$Mnrepl$Mnthunk), result);
      } else {
         this.addToComponents(SCREEN1, PROGRESSBAR_CLASS_NAME, LINEAR_PROGRESSBAR1, linear$Mnprogressbar$Mnthunk);
      }

      this.Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, WEB_VIEWER_TYPE_NAME, WEB_VIEWER1, web$Mnviewer$Mnrepl$Mnthunk), result);
      } else {
         this.addToComponents(SCREEN1, WEB_VIEWER_CLASS_NAME, WEB_VIEWER1, web$Mnviewer$Mnthunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(WEB_VIEWER1_PROGRESS_CHANGED, this.Web_Viewer1$ProgressChanged);
      } else {
         this.addToFormEnvironment(WEB_VIEWER1_PROGRESS_CHANGED, this.Web_Viewer1$ProgressChanged);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Web_Viewer1", "ProgressChanged");
      } else {
         this.addToEvents(WEB_VIEWER1, PROGRESS_CHANGED);
      }

      this.Side_Menu_Layout1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, MAKEROID_SIDE_MENU_TYPE_NAME, SIDE_MENU_LAYOUT1, side$Mnmenu$Mnrepl$Mnthunk), result);
      } else {
         this.addToComponents(SCREEN1, MAKEROID_SIDE_MENU_CLASS_NAME, SIDE_MENU_LAYOUT1, side$Mnmenu$Mnthunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK, this.Side_Menu_Layout1$OnMenuItemClick);
      } else {
         this.addToFormEnvironment(SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK, this.Side_Menu_Layout1$OnMenuItemClick);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Side_Menu_Layout1", "OnMenuItemClick");
      } else {
         this.addToEvents(SIDE_MENU_LAYOUT1, ON_MENU_ITEM_CLICK);
      }

      this.Activity_Starter1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Activity_Starter1 gets Boolean.FALSE in place of a property thunk, and $define's
         // property pass skips it. The component keeps its defaults until
         // Web_Viewer1$ProgressChanged sets Action and DataUri.
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_STARTER_TYPE_NAME, ACTIVITY_STARTER1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SCREEN1, ACTIVITY_STARTER_CLASS_NAME, ACTIVITY_STARTER1, Boolean.FALSE);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER_TYPE_NAME, NOTIFIER1, notifier$Mnrepl$Mnthunk), result);
      } else {
         this.addToComponents(SCREEN1, NOTIFIER_CLASS_NAME, NOTIFIER1, notifier$Mnthunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
      } else {
         this.addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
      } else {
         this.addToEvents(NOTIFIER1, AFTER_CHOOSING);
      }

      this.Push_Notifications1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, PUSH_NOTIFICATIONS_TYPE_NAME, PUSH_NOTIFICATIONS1, push$Mnnotifications$Mnrepl$Mnthunk), result);
      } else {
         this.addToComponents(SCREEN1, PUSH_NOTIFICATIONS_CLASS_NAME, PUSH_NOTIFICATIONS1, push$Mnnotifications$Mnthunk);
      }

      // Runtime initialization runs last, after every handler and component has been bound or
      // queued.
      runtime.initRuntime();
   }

   /**
    * Applies the screen's property values in one sequence and returns the result of the last
    * setting. The values match those that the REPL branch of run sets inline.
    */
   static Object setScreenProperties() {
      runtime.setAndCoerceProperty$Ex(SCREEN1, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, THREE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "ImageLoader", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, MIN_SDK, MIN_SDK_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, PACKAGE_NAME, "com.example.imageloader", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, RECEIVE_SHARED_TEXT, "none", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_PROP, "Tune Portal", TEXT);
      return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_BAR_SUB_TITLE, "Listen & Download", TEXT);
   }

   /**
    * Loads the start page, then fills the side menu with five items. Each AddItem call receives a
    * five-element list: the title, an empty string, TRUE, a boolean and ONE. Only the first item
    * passes TRUE as its fourth element. The titles must stay identical to the strings
    * Side_Menu_Layout1$OnMenuItemClick compares, because navigation is chosen by exact equality of
    * the clicked title.
    */
   public Object Screen1$Initialize() {
      // Makes this form current for the runtime before any component is addressed by its name
      // symbol. Every handler below starts the same way.
      runtime.setThisForm();
      runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1("https://media-portal.example/"), CALL_SITE_GO_TO_URL);
      // list1 makes a one-element list, and chain4 appends four more after its pair, giving five
      // arguments. items is rebuilt for each call, so no argument list is shared between menu
      // items.
      Pair items = LList.list1("Home");
      LList.chain4(items, "", Boolean.TRUE, Boolean.TRUE, ONE);
      runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, items, CALL_SITE_HOME);
      items = LList.list1("Telguu Private Songs 2022");
      LList.chain4(items, "", Boolean.TRUE, Boolean.FALSE, ONE);
      runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, items, CALL_SITE_TELUGU_PRIVATE_SONGS);
      items = LList.list1("Telugu Folk Songs 2022");
      LList.chain4(items, "", Boolean.TRUE, Boolean.FALSE, ONE);
      runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, items, CALL_SITE_TELUGU_FOLK_SONGS);
      items = LList.list1("Hindi Pirvate Songs");
      LList.chain4(items, "", Boolean.TRUE, Boolean.FALSE, ONE);
      runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, items, CALL_SITE_HINDI_PIRVATE_SONGS);
      items = LList.list1("Movie Songs");
      LList.chain4(items, "", Boolean.TRUE, Boolean.FALSE, ONE);
      // The value of the last AddItem call becomes the handler's result.
      return runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, items, CALL_SITE_MOVIE_SONGS);
   }

   /**
    * Back key handler. It steps back when the web view has history, then asks to close the app
    * when no history is left, on the first page as well.
    */
   public Object Screen1$BackPressed() throws Throwable {
      // CanGoBack is queried twice: once to decide on GoBack and again after it. The dialog
      // decision therefore uses the history as it stands after any step back.
      runtime.setThisForm();
      Object result;
      if (runtime.callComponentMethod(WEB_VIEWER1, CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE) {
         runtime.callComponentMethod(WEB_VIEWER1, GO_BACK, LList.Empty, LList.Empty);
      }

      // Offer to close the app once there is no more history.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callComponentMethod(WEB_VIEWER1, CAN_GO_BACK, LList.Empty, LList.Empty)), CHECK_NOT_LOC, "not") != Boolean.FALSE) {
         // The dialog gets the message, the title text, two button labels (the second one empty)
         // and TRUE, matching CALL_SITE_SHOW_DIALOG. Notifier1$AfterChoosing receives the picked
         // label and closes the app only on Yes.
         Pair dialogArgs = LList.list1("Do you want to close application?");
         LList.chain4(dialogArgs, "Alert", "Yes", "", Boolean.TRUE);
         result = runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, dialogArgs, CALL_SITE_SHOW_DIALOG);
      } else {
         // Values.empty is the result when history remains after the first step.
         result = Values.empty;
      }

      return result;
   }

   /**
    * Sets the bar's indeterminate and progress colors. This REPL variant and
    * linearProgressbarProperties carry identical settings, so a change to one must be copied to
    * the other.
    */
   static Object linearProgressbarReplProperties() {
      runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR1, INDETERMINATE_COLOR, INDETERMINATE_COLOR_VALUE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR1, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER);
   }

   /**
    * Non-REPL counterpart of linearProgressbarReplProperties with the same two color settings.
    */
   static Object linearProgressbarProperties() {
      runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR1, INDETERMINATE_COLOR, INDETERMINATE_COLOR_VALUE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR1, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER);
   }

   /**
    * Web viewer settings: MINUS_TWO for both size properties, the home address, no scrollbar and
    * no zoom. Screen1$Initialize and the movie branch of Side_Menu_Layout1$OnMenuItemClick load
    * this same home address. webViewerProperties repeats these values exactly.
    */
   static Object webViewerReplProperties() {
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, MINUS_TWO, NUMBER);
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://media-portal.example/", TEXT);
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, SCROLLBAR, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, MINUS_TWO, NUMBER);
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
   }

   static Object webViewerProperties() {
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, MINUS_TWO, NUMBER);
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://media-portal.example/", TEXT);
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, SCROLLBAR, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, MINUS_TWO, NUMBER);
      return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
   }

   /**
    * Shows the progress bar while progress is below PROGRESS_THRESHOLD and hides it at or above
    * it. Once the bar is hidden, it reads CurrentUrl. If that address contains a fixed songs
    * prefix, it starts an outside activity with the VIEW action and the address as data. Example:
    * 35 gives 35 >= 100 false, so Visible becomes TRUE and that setter's value is returned; 100
    * hides the bar and runs the address check.
    */
   public Object Web_Viewer1$ProgressChanged(Object progress) throws Throwable {
      // The incoming event value is sanitized by runtime before any use.
      progress = runtime.sanitizeComponentData(progress);
      runtime.setThisForm();
      if (progress instanceof Package) {
         Object[] messageParts = new Object[3];
         messageParts[0] = "The variable ";
         messageParts[1] = runtime.getDisplayRepresentation(PROGRESS);
         messageParts[2] = " is not bound in the current context";
         progress = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
      }

      Object result;
      // The comparison goes through runtime.callYailPrimitive with Scheme.numGEq and the two
      // number types of GE_LOC. Any non-FALSE result counts as true.
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(progress, PROGRESS_THRESHOLD), GE_LOC, ">=") != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR1, VISIBLE, Boolean.FALSE, BOOLEAN);
         // Song pages are handed to an external viewer.
         if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Boolean.TRUE, runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.getProperty$1(WEB_VIEWER1, CURRENT_URL), "https://media-portal.example/songs/"), CONTAINS_LOC, "contains")), CHECK_EQUALS_LOC, "=") != Boolean.FALSE) {
            // Activity_Starter1 is configured on every launch. It gets the VIEW action and, as
            // data, CurrentUrl read a second time after the contains test, which was compared
            // against TRUE through yail-equal.
            runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
            runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, runtime.getProperty$1(WEB_VIEWER1, CURRENT_URL), TEXT);
            // The StartActivity result becomes the handler's result. An address without the prefix
            // yields Values.empty, with the bar already hidden.
            result = runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
         } else {
            result = Values.empty;
         }
      } else {
         // Below the threshold the bar is made visible, and the property setter's value is
         // returned.
         result = runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR1, VISIBLE, Boolean.TRUE, BOOLEAN);
      }

      return result;
   }

   /**
    * Sets the header image from an asset name and the selected-item color. sideMenuProperties sets
    * the same two values.
    */
   static Object sideMenuReplProperties() {
      runtime.setAndCoerceProperty$Ex(SIDE_MENU_LAYOUT1, HEADER_BACKGROUND_IMAGE, "Screenshot_170.png", TEXT);
      return runtime.setAndCoerceProperty$Ex(SIDE_MENU_LAYOUT1, SELECTED_COLOR, SELECTED_COLOR_VALUE, NUMBER);
   }

   static Object sideMenuProperties() {
      runtime.setAndCoerceProperty$Ex(SIDE_MENU_LAYOUT1, HEADER_BACKGROUND_IMAGE, "Screenshot_170.png", TEXT);
      return runtime.setAndCoerceProperty$Ex(SIDE_MENU_LAYOUT1, SELECTED_COLOR, SELECTED_COLOR_VALUE, NUMBER);
   }

   /**
    * Maps a clicked menu title to a page. Four independent equality tests run in sequence, and
    * each loads its own address in Web_Viewer1 when the title matches. Because the four compared
    * titles differ, at most one load happens per click. The movie title reloads the home address.
    * The first item added by Screen1$Initialize matches none of the tests, so a click on it
    * returns Values.empty.
    */
   public Object Side_Menu_Layout1$OnMenuItemClick(Object title) throws Throwable {
      title = runtime.sanitizeComponentData(title);
      runtime.setThisForm();
      // checked holds the operand of each comparison and is recomputed from title before every
      // test.
      Object checked;
      if (title instanceof Package) {
         Object[] messageParts = new Object[3];
         messageParts[0] = "The variable ";
         messageParts[1] = runtime.getDisplayRepresentation(TITLE);
         messageParts[2] = " is not bound in the current context";
         checked = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
      } else {
         checked = title;
      }

      // Uses runtime's yail-equal primitive. Each compared string must match, character for
      // character, the title passed to AddItem in Screen1$Initialize.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(checked, "Telguu Private Songs 2022"), CHECK_TELUGU_PRIVATE_LOC, "=") != Boolean.FALSE) {
         runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1("https://media-portal.example/albums/telugu-private-songs/"), CALL_SITE_TELUGU_PRIVATE);
      }

      if (title instanceof Package) {
         Object[] messageParts = new Object[3];
         messageParts[0] = "The variable ";
         messageParts[1] = runtime.getDisplayRepresentation(TITLE);
         messageParts[2] = " is not bound in the current context";
         checked = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
      } else {
         checked = title;
      }

      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(checked, "Hindi Pirvate Songs"), CHECK_HINDI_LOC, "=") != Boolean.FALSE) {
         runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1("https://media-portal.example/albums/hindi-private-songs/"), CALL_SITE_HINDI);
      }

      if (title instanceof Package) {
         Object[] messageParts = new Object[3];
         messageParts[0] = "The variable ";
         messageParts[1] = runtime.getDisplayRepresentation(TITLE);
         messageParts[2] = " is not bound in the current context";
         checked = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
      } else {
         checked = title;
      }

      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(checked, "Telugu Folk Songs 2022"), CHECK_TELUGU_FOLK_LOC, "=") != Boolean.FALSE) {
         runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1("https://media-portal.example/albums/telugu-folk-songs-2022/"), CALL_SITE_TELUGU_FOLK);
      }

      if (title instanceof Package) {
         Object[] messageParts = new Object[3];
         messageParts[0] = "The variable ";
         messageParts[1] = runtime.getDisplayRepresentation(TITLE);
         messageParts[2] = " is not bound in the current context";
         title = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
      }

      // The last test returns the GoToUrl result on a match and Values.empty otherwise.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Movie Songs"), CHECK_MOVIE_LOC, "=") != Boolean.FALSE ? runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1("https://media-portal.example/"), CALL_SITE_MOVIE_HOME) : Values.empty;
   }

   /**
    * Notifier appearance: background, text and title colors, LightTheme on, and NotifierLength set
    * to ZERO. notifierProperties sets the same five values in the same order.
    */
   static Object notifierReplProperties() {
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, LIGHT_THEME, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, NOTIFIER_LENGTH, ZERO, NUMBER);
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(NOTIFIER1, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
   }

   static Object notifierProperties() {
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, LIGHT_THEME, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, NOTIFIER_LENGTH, ZERO, NUMBER);
      runtime.setAndCoerceProperty$Ex(NOTIFIER1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(NOTIFIER1, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
   }

   /**
    * Handles the pick from the close dialog opened by Screen1$BackPressed. The choice Yes closes
    * the application through runtime's close-application primitive. Any other value, such as an
    * empty string, dismisses Notifier1's progress dialog and then sends Web_Viewer1 to its home
    * address.
    */
   public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
      choice = runtime.sanitizeComponentData(choice);
      runtime.setThisForm();
      if (choice instanceof Package) {
         Object[] messageParts = new Object[3];
         messageParts[0] = "The variable ";
         messageParts[1] = runtime.getDisplayRepresentation(CHOICE);
         messageParts[2] = " is not bound in the current context";
         choice = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
      }

      Object result;
      // Equality is runtime's yail-equal with the any, any types of CHECK_CHOICE_LOC, so only a
      // value equal to Yes takes the close branch.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice, "Yes"), CHECK_CHOICE_LOC, "=") != Boolean.FALSE) {
         result = runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
      } else {
         runtime.callComponentMethod(NOTIFIER1, DISMISS_PROGRESS_DIALOG, LList.Empty, LList.Empty);
         result = runtime.callComponentMethod(WEB_VIEWER1, GO_HOME, LList.Empty, LList.Empty);
      }

      return result;
   }

   /**
    * Sets the push-notifications app id property from a fixed text value.
    * pushNotificationsProperties is identical.
    */
   static Object pushNotificationsReplProperties() {
      return runtime.setAndCoerceProperty$Ex(PUSH_NOTIFICATIONS1, ONE_SIGNAL_APP_ID, "YOUR_ONESIGNAL_APP_ID", TEXT);
   }

   static Object pushNotificationsProperties() {
      return runtime.setAndCoerceProperty$Ex(PUSH_NOTIFICATIONS1, ONE_SIGNAL_APP_ID, "YOUR_ONESIGNAL_APP_ID", TEXT);
   }

   /**
    * Returns the argument's simple class name, which dispatchGenericEvent uses to build generic
    * handler symbols. A null argument throws NullPointerException.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Binds name to object in the form environment, replacing any earlier binding of that symbol. A
    * ~A-formatted message naming the symbol, the environment and the value is built and passed to
    * androidLogForm first. run and $define use this for handlers, components and the form itself.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      Object[] formatArgs = new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object};
      this.androidLogForm(Format.formatToString(0, formatArgs));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns the bound value, or defaultValue when the environment is null or the name is unbound.
    * The one-argument overload passes Boolean.FALSE.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // isBound is never called on a missing environment.
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * dispatchEvent uses this to confirm that a component name is still bound before comparing the
    * bound object with the event source.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Works like addToFormEnvironment but for the global-variable environment. $define stores each
    * evaluated global value here.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      Object[] formatArgs = new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object};
      this.androidLogForm(Format.formatToString(0, formatArgs));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Queues a (component . event) pair at the front of the list. $define walks this list without
    * reversing it, so on the non-REPL path registration runs newest first: Notifier1's
    * AfterChoosing first and Screen1's Initialize last.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Queues a four-element descriptor that $define reads back by position: car is the container
    * name, cadr the class name, caddr the component name and cadddr the property thunk or FALSE.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Queues a (variable thunk) list. $define applies the thunk and stores the result in the global
    * environment.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Queues a thunk or Promise that $define forces after components and globals are built.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's string form to RetValManager, or null when the error is null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Reads the exception's message by calling getMessage through Kawa's named-part lookup, then
    * shows a runtime error alert on this form. The alert title is the error type for a
    * YailRuntimeError and Runtime Error otherwise, and the button reads End Application. Anything
    * thrown along the way is rethrown unchanged.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Runs the handler for a component event and returns whether it finished normally. The
    * registered name, turned into a symbol, must be bound in the form environment to the very
    * object that fired the event, tested with ==. A bound name that points at another object
    * returns false without running anything.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      if (this.isBoundInFormEnvironment(registeredObject)) {
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            // The handler is found from the component and event names. The event arguments become
            // a Kawa list, and the handler is applied to it.
            Object handler = this.lookupHandler(registeredComponentName, eventName);
            handled = false;

            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               // Only a normal return sets handled to true. StopBlocksExecution leaves it false
               // and reports nothing.
               handled = true;
            } catch (StopBlocksExecution stop) {
            } catch (PermissionException exception) {
               // Permission failures: if the form itself raised PermissionNeeded, the exception
               // goes to processException. Any other source is passed to PermissionDenied with the
               // permission the exception names.
               exception.printStackTrace();
               if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.processException(exception);
               } else {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }

               handled = false;
            } catch (Throwable exception) {
               // Other failures are logged, printed and shown through processException, and the
               // event counts as unhandled.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         // A name not bound in the form environment is unregistered from delegation for this form,
         // component and event, and false is returned.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }

      return handled;
   }

   /**
    * Looks for a generic handler named any$, then the component's simple class name, then $, then
    * the event name. For example, a WebViewer firing ProgressChanged looks up
    * any$WebViewer$ProgressChanged. A bound handler receives the component, the notAlreadyHandled
    * flag as a Kawa boolean, and then the event arguments. Errors are handled as in dispatchEvent,
    * but no result is returned.
    */
   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] nameParts = new Object[4];
      nameParts[0] = "any$";
      nameParts[1] = this.getSimpleName(componentObject);
      nameParts[2] = "$";
      nameParts[3] = eventName;
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      // FALSE from the one-argument lookup means no handler is bound, and nothing is applied.
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution stop) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }

   }

   /**
    * Converts both names to strings, keeping null as null, builds the full event name through
    * EventDispatcher.makeFullEventName, and looks up that symbol, yielding FALSE when it is
    * unbound. The handler symbols bound by run take the form component$event, such as
    * Screen1$Initialize.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String component = componentName == null ? null : componentName.toString();
      String event = eventName == null ? null : eventName.toString();
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component, event)));
   }

   /**
    * Builds the form. It calls run() to queue work, publishes this form, then drains the queues in
    * an order where each step depends on the last. Events are registered, components are created
    * in the order they were added, globals are evaluated, deferred thunks are forced, property
    * thunks run, and each component's Initialize is called. A YailRuntimeError during these steps
    * is shown through processException; other throwables are rethrown.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            // A failure inside run is logged and reported, and construction then continues with
            // whatever had been queued before it.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         Screen1 = this;
         // Binding SCREEN1 to this must come before component creation. Every queued descriptor
         // names Screen1 as its container, and the creation loop finds that container through this
         // binding.
         this.addToFormEnvironment(SCREEN1, this);
         Object events = this.events$Mnto$Mnregister;

         // Events are registered in list order, which is newest first because addToEvents conses.
         while(events != LList.Empty) {
            Pair eventPair;
            try {
               eventPair = (Pair)events;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, events);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            events = eventPair.getCdr();
         }

         try {
            // Reversing restores the order in which run added components: Linear_Progressbar1,
            // Web_Viewer1, Side_Menu_Layout1, Activity_Starter1, Notifier1 and
            // Push_Notifications1. The same reversed list drives the two later passes.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // The NULL_VALUE global is queued only now, at the front of the list, so after the
            // reverse below it is evaluated after any globals queued during run.
            this.addToGlobalVars(NULL_VALUE, null$Mnvalue$Mnthunk);
            Object descriptors = components;

            while(descriptors != LList.Empty) {
               Pair descriptorPair;
               try {
                  descriptorPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = descriptorPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // The container comes from the form environment. Invoke.make constructs the class
               // named in the descriptor with that container as its argument. The new object is
               // stored both in the field of the same name and in the form environment.
               Object container = this.lookupInFormEnvironment(containerSymbol);
               Object componentObject = Invoke.make.apply2(componentType, container);
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
               descriptors = descriptorPair.getCdr();
            }

            // Globals are evaluated in the order they were queued, and each value thunk is applied
            // with no arguments.
            Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            while(globalVars != LList.Empty) {
               Pair varPair;
               try {
                  varPair = (Pair)globalVars;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, globalVars);
               }

               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
               globalVars = varPair.getCdr();
            }

            // Deferred thunks, such as the screen-property Promise from run, are forced in queue
            // order, after every component and global exists.
            Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);

            while(thunks != LList.Empty) {
               Pair thunkPair;
               try {
                  thunkPair = (Pair)thunks;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, thunks);
               }

               misc.force(thunkPair.getCar());
               thunks = thunkPair.getCdr();
            }

            descriptors = components;

            // First pass over components: each property thunk that is not FALSE is applied.
            // Activity_Starter1's descriptor carries FALSE, so it is skipped.
            while(descriptors != LList.Empty) {
               Pair descriptorPair;
               try {
                  descriptorPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = descriptorPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }

               descriptors = descriptorPair.getCdr();
            }

            descriptors = components;

            // Second pass: each component is read back from its field by name and handed to
            // callInitialize, in creation order. This happens only after all property thunks have
            // run.
            while(descriptors != LList.Empty) {
               Pair descriptorPair;
               try {
                  descriptorPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }

               Object componentInfo = descriptorPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
               descriptors = descriptorPair.getCdr();
            }

         } catch (YailRuntimeError exception) {
            // Only YailRuntimeError is reported here. Any other throwable reaches the outer
            // handler and is rethrown.
            this.processException(exception);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Joins symbols into one symbol. It collects each element's name, restores their order, applies
    * string-append, and converts the result to a symbol. Example: Screen1 and $Initialize give
    * Screen1$Initialize. A non-symbol element raises WrongType naming symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) {
      try {
         LList symbols = LList.makeList(argsArray, 0);
         LList names = LList.Empty;
         Object rest = symbols;

         while(rest != LList.Empty) {
            Pair pair;
            try {
               pair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }

            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
               symbol = (Symbol)element;
            } catch (ClassCastException e) {
               throw new WrongType(e, "symbol->string", 1, element);
            }

            // Pair.make prepends, so names is built backwards. reverseInPlace below restores the
            // input order before joining.
            names = Pair.make(misc.symbol$To$String(symbol), names);
         }

         // string-append is applied to the collected names. A result that is not a CharSequence
         // raises WrongType naming string->symbol.
         Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
         CharSequence sequence;
         try {
            sequence = (CharSequence)joined;
         } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
         }

         return misc.string$To$Symbol(sequence);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   static Object nullValue() {
      return null;
   }

   /**
    * Registers this module with Kawa, creates one frame whose $main points back here, and wraps
    * each callable piece in a ModuleMethod with its own id on that frame. The static thunk fields
    * are reassigned on each construction, so they refer to the frame of the Screen1 built most
    * recently.
    */
   public Screen1() {
      ModuleInfo.register(this);
      Screen1$frame frame = new Screen1$frame();
      frame.$main = this;
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
      // Nameless thunk stored in null$Mnvalue$Mnthunk, which $define passes as the value source of
      // the NULL_VALUE global.
      ModuleMethod nullThunk = new ModuleMethod(frame, 17, null, 0);
      nullThunk.setProperty("source-location", "/tmp/runtime6891486870054534255.scm:620");
      null$Mnvalue$Mnthunk = nullThunk;
      this.$define = new ModuleMethod(frame, 18, "$define", 0);
      do$Mnafter$Mncreation$Mnthunk = new ModuleMethod(frame, 19, null, 0);
      this.Screen1$Initialize = new ModuleMethod(frame, 20, SCREEN1_INITIALIZE, 0);
      this.Screen1$BackPressed = new ModuleMethod(frame, 21, SCREEN1_BACK_PRESSED, 0);
      linear$Mnprogressbar$Mnrepl$Mnthunk = new ModuleMethod(frame, 22, null, 0);
      linear$Mnprogressbar$Mnthunk = new ModuleMethod(frame, 23, null, 0);
      web$Mnviewer$Mnrepl$Mnthunk = new ModuleMethod(frame, 24, null, 0);
      web$Mnviewer$Mnthunk = new ModuleMethod(frame, 25, null, 0);
      this.Web_Viewer1$ProgressChanged = new ModuleMethod(frame, 26, WEB_VIEWER1_PROGRESS_CHANGED, 4097);
      side$Mnmenu$Mnrepl$Mnthunk = new ModuleMethod(frame, 27, null, 0);
      side$Mnmenu$Mnthunk = new ModuleMethod(frame, 28, null, 0);
      this.Side_Menu_Layout1$OnMenuItemClick = new ModuleMethod(frame, 29, SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK, 4097);
      notifier$Mnrepl$Mnthunk = new ModuleMethod(frame, 30, null, 0);
      notifier$Mnthunk = new ModuleMethod(frame, 31, null, 0);
      this.Notifier1$AfterChoosing = new ModuleMethod(frame, 32, NOTIFIER1_AFTER_CHOOSING, 4097);
      push$Mnnotifications$Mnrepl$Mnthunk = new ModuleMethod(frame, 33, null, 0);
      push$Mnnotifications$Mnthunk = new ModuleMethod(frame, 34, null, 0);
   }

   /**
    * One-argument lookup that defaults to Boolean.FALSE. dispatchGenericEvent treats that FALSE as
    * "no handler".
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Runnable entry point. It swaps the context's consumer for VoidConsumer so values written by
    * run(CallContext) are discarded. It captures any throwable instead of letting it escape at
    * once, then hands the error and the saved consumer to ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer savedConsumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         this.run(context);
         error = null;
      } catch (Throwable e) {
         error = e;
      }

      ModuleBody.runCleanup(context, error, savedConsumer);
   }

   /**
    * Throws any Throwable without wrapping by casting it to the type parameter, which is erased at
    * run time. Declaring a RuntimeException return lets callers write throw rethrow(e), so the
    * statement ends in a throw and needs no value after it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
