package com.ff.hornapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.ff.hornapp.standin.StandInServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start: builds the real MainAccount (with HornApp) under Robolectric, against the local stand-in server, and reads
 * commands from standard input, one a line: show | tap ID | item ID N | type ID TEXT | enter ID | swipe ID DX DY
 * | pick FILE | location LAT LON | push KEY=VALUE ... | notification | web URL | user NAME | wait N | reopen | back
 * | quit (see the README's Start).
 * IDs are the names show prints (NAME#N: the Nth of that name); only views on the screen count. The main looper runs
 * between commands and the current screen is printed after each; a screen that another covers is paused and stopped,
 * and a finishing screen's result goes to the screen that asked for it, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class HornAppStart {

	/**
	 * The top of the stack is the shown screen, and activity() always reads it.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	/**
	 * The last intent with no component, which pick answers.
	 */
	private Intent picker;
	/**
	 * The toast printed last, so each toast prints only once.
	 */
	private Toast toast;
	/**
	 * Weak keys let views of destroyed screens drop out. Each value is the URL already loaded.
	 */
	private final Map<WebView, String> pages = new WeakHashMap<>();
	/**
	 * The last notification push saw posted. The notification command sends its contentIntent.
	 */
	private Notification notification;
	/** Each person's install (preferences file to its values), and the person the app now runs as. */
	private final Map<String, Map<String, Map<String, ?>>> installs = new HashMap<>();
	/**
	 * The session starts as "me". The user command stores the current install under this name.
	 */
	private String user = "me";

	/**
	 * Runs the one test outside a test runner. The exit status is 0 only when it passed.
	 */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(HornAppStart.class);
		for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		// View animations run in frame(): Robolectric's own runner never ends them on their view (no pull to refresh).
		ShadowView.setUseRealViewAnimations(true);
		String server = StandInServer.start();
		System.setProperty("hornapp.server", server);
		System.setProperty("hornapp.vk.api", server + "/method/");
		// Android grants the manifest's install-time permissions when it installs the app.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
		open(MainAccount.class, null);
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			// Split into at most three parts, so the TEXT of "type ID TEXT" keeps its spaces.
			// swipe splits its third part again.
			String[] word = line.trim().split(" ", 3);
			try {
				// tap takes the rest of the line, so a name or title with spaces still works.
				if (word[0].equals("tap")) tap(line.trim().substring(3).trim());
				else if (word[0].equals("item")) item(find(word[1]), Integer.parseInt(word[2]));
				else if (word[0].equals("type")) {
					TextView field = (TextView) find(word[1]);
					field.requestFocusFromTouch();
					// With no TEXT, the field is cleared.
					field.setText(word.length > 2 ? word[2] : "");
				} else if (word[0].equals("enter")) {
					TextView field = (TextView) find(word[1]);
					// Sends the field's own IME action, such as Done or Search, as the keyboard's
					// enter key would.
					field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
				} else if (word[0].equals("swipe")) swipe(find(word[1]), word[2].split(" "));
				else if (word[0].equals("pick")) shadowOf(activity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(word[1]))));
				else if (word[0].equals("location")) locate(Double.parseDouble(word[1]), Double.parseDouble(word[2]));
				else if (word[0].equals("push")) push(line.trim().substring(4).trim());
				else if (word[0].equals("notification")) {
					if (notification != null) notification.contentIntent.send();
					else System.out.println("(no notification)");
				}
				else if (word[0].equals("web")) web(word[1]);
				else if (word[0].equals("user")) user(word[1]);
				else if (word[0].equals("wait")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(word[1])));
				else if (word[0].equals("reopen")) {
					leave();
					open(MainAccount.class, null);
				} else if (word[0].equals("back")) back();
				else if (!word[0].equals("show")) System.out.println("? commands: show, tap ID, item ID N, type ID TEXT, enter ID, swipe ID DX DY,"
						+ " pick FILE, location LAT LON, push KEY=VALUE ..., notification, web URL, user NAME, wait N, reopen, back, quit");
			} catch (RuntimeException | PendingIntent.CanceledException e) {
				// A failed command is reported, and the session goes on.
				e.printStackTrace();
				System.out.println("! " + e);
			}
			// Settles and prints after every command, failed ones included.
			settle();
			print();
		}
	}

	private Activity activity() {
		return screens.peek().get();
	}

	/**
	 * Runs the main looper for a second of the app's time (animations, delayed tasks and, as drawn frames would, the
	 * scrolling views and view animations) while the network answers come in, and opens the activities that were started.
	 */
	private void settle() throws InterruptedException {
		// Ten steps of 100 ms make one second of app time. The 50 ms sleeps add about half a
		// second of real time for network answers.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			frame(activity().getWindow().getDecorView());
			// A dialog has its own decor view, outside the activity's tree.
			if (shownDialog() != null) frame(root());
			Thread.sleep(50);
		}
		IntentForResult next;
		while ((next = shadowOf(activity()).getNextStartedActivityForResult()) != null) {
			// No component means an implicit intent for another app. Only the last one is kept for
			// pick.
			if (next.intent.getComponent() == null) {
				picker = next.intent;
				System.out.println("(the screen asks another app: " + next.intent.getAction() + ")");
			} else {
				// A negative request code means a plain start, so only screens started for a
				// result get a caller.
				open(classOf(next.intent), next.intent, next.requestCode >= 0);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		// The first screen is never popped here, so activity() always has one.
		while (screens.size() > 1 && activity().isFinishing()) {
			// Android's order: the finishing screen goes down fully, then the screen below
			// restarts, gets the result, and resumes.
			Activity done = screens.pop().pause().stop().destroy().get();
			screens.peek().restart();
			// A screen started for a result knows its caller; Robolectric keeps the request code of the intent that started it.
			if (done.getCallingPackage() != null) shadowOf(activity()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
			screens.peek().resume().windowFocusChanged(true);
		}
		// A page that a shown WebView was given loads, as the web would answer it.
		for (WebView web : all(root(), WebView.class, new ArrayList<>())) {
			String url = shadowOf(web).getLastLoadedUrl();
			// put returns the previous URL, so the page callbacks fire once for each new URL.
			if (url != null && !url.equals(pages.put(web, url))) {
				shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
				shadowOf(web).getWebViewClient().onPageFinished(web, url);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void open(Class<? extends Activity> type, Intent intent) {
		open(type, intent, false);
	}

	/**
	 * Opens a screen with the window focus over the current one, which is paused and stopped, as Android does; a screen
	 * started for a result knows the package that called it.
	 */
	private void open(Class<? extends Activity> type, Intent intent, boolean forResult) {
		// The covered screen is paused and stopped, not destroyed.
		if (!screens.isEmpty()) screens.peek().pause().stop();
		screens.push(Robolectric.buildActivity(type, intent));
		// Set before setup, so onCreate already sees a calling package.
		if (forResult) shadowOf(activity()).setCallingPackage(activity().getPackageName());
		screens.peek().setup().windowFocusChanged(true);
		// Robolectric leaves the window's visibility GONE; the views learn it is shown (a field's drop-down needs it).
		ReflectionHelpers.setField(ReflectionHelpers.getField(activity().getWindow().getDecorView(), "mAttachInfo"), "mWindowVisibility", View.VISIBLE);
	}

	/** What a drawn frame does to a shown view: a scrolling view advances, and a view animation steps, starts and ends. */
	private static void frame(View view) {
		// A hidden view is skipped along with all its children.
		if (view.getVisibility() != View.VISIBLE) return;
		view.computeScroll();
		Animation animation = view.getAnimation();
		if (animation != null && view.getParent() instanceof ViewGroup) {
			if (!animation.isInitialized()) {
				// Sized from the view and its parent, once, as a drawn frame does.
				animation.initialize(view.getWidth(), view.getHeight(), ((View) view.getParent()).getWidth(), ((View) view.getParent()).getHeight());
				ReflectionHelpers.callInstanceMethod(view, "onAnimationStart");
			}
			// getTransformation returns false once the animation has ended. The parent then ends
			// it on the view, as a draw would.
			if (!animation.getTransformation(SystemClock.uptimeMillis(), new Transformation()))
				ReflectionHelpers.callInstanceMethod(ViewGroup.class, view.getParent(), "finishAnimatingView",
						ClassParameter.from(View.class, view), ClassParameter.from(Animation.class, animation));
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Leaves the app: the screens are stopped and destroyed. */
	private void leave() {
		// Only the top screen is running. The ones under it were stopped when they were covered.
		screens.peek().pause().stop();
		while (!screens.isEmpty()) screens.pop().destroy();
		// Dialogs of the closed screens stop counting as shown.
		ShadowDialog.reset();
	}

	/**
	 * Runs the app as that person's phone: the preferences of the one it ran as are kept aside and cleared, those of
	 * the person's install (none the first time) are put back, and the screens restart.
	 */
	@SuppressWarnings("unchecked")
	private void user(String name) {
		leave();
		Context app = RuntimeEnvironment.getApplication();
		Map<String, Map<String, ?>> kept = new HashMap<>();
		// list() is null when the folder does not exist yet.
		String[] files = new File(app.getDataDir(), "shared_prefs").list();
		for (String file : files != null ? files : new String[0]) {
			if (!file.endsWith(".xml")) continue;
			// "FFPref.xml" gives "FFPref".
			String preferencesName = file.substring(0, file.length() - 4);
			SharedPreferences preferences = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			// A copy is taken before the file is cleared.
			kept.put(preferencesName, new HashMap<>(preferences.getAll()));
			preferences.edit().clear().commit();
		}
		// Stored even when name is the current user. For example, "user me" run as me puts the
		// same values back and just restarts.
		installs.put(user, kept);
		for (Map.Entry<String, Map<String, ?>> file : installs.getOrDefault(name, Collections.emptyMap()).entrySet()) {
			SharedPreferences.Editor editor = app.getSharedPreferences(file.getKey(), Context.MODE_PRIVATE).edit();
			for (Map.Entry<String, ?> entry : file.getValue().entrySet()) {
				Object value = entry.getValue();
				// Each value goes back under its own type. Anything that is not one of the first
				// five is a string set.
				if (value instanceof String) editor.putString(entry.getKey(), (String) value);
				else if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
				else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
				else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
				else if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
				else editor.putStringSet(entry.getKey(), (Set<String>) value);
			}
			editor.commit();
		}
		user = name;
		// The Facebook session lives in memory, so it is dropped along with the install.
		Session.setActiveSession(null);
		open(MainAccount.class, null);
	}

	/** Gives the shown WebView's client that address, as a page does when it goes there; one it leaves to the view loads. */
	private void web(String url) {
		// The first WebView in the tree, shown or not. With none, get(0) throws.
		WebView web = all(root(), WebView.class, new ArrayList<>()).get(0);
		// false from the client means the view loads the URL itself, and settle then fires the
		// page callbacks.
		if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
	}

	/** The views of that type in the tree, shown or not. */
	private static <T> List<T> all(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view)) found.add(type.cast(view));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
		return found;
	}

	/** The list of a shown popup window, such as a popup menu's items, or null. */
	private static AdapterView<?> shownMenu() {
		List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
				HornAppStart.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
		// Windows are searched from the newest down, and only the first list of the top popup
		// counts.
		for (int i = windows.size() - 1; i >= 0; i--) {
			// A popup's root view is a class nested in PopupWindow, so its name starts with
			// PopupWindow's.
			if (!windows.get(i).getClass().getName().startsWith(PopupWindow.class.getName())) continue;
			List<AdapterView> lists = all(windows.get(i), AdapterView.class, new ArrayList<>());
			return lists.isEmpty() ? null : lists.get(0);
		}
		return null;
	}

	/** The title of a popup menu's row. */
	private static String title(AdapterView<?> menu, int position) {
		Object item = menu.getAdapter().getItem(position);
		// Menu adapters hold MenuItems. Other popups show the item's string form.
		return String.valueOf(item instanceof MenuItem ? ((MenuItem) item).getTitle() : item);
	}

	private void back() {
		Dialog dialog = shownDialog();
		AdapterView<?> menu = shownMenu();
		// Back closes a popup menu first, then a dialog, and only then goes to the screen.
		if (menu != null) {
			menu.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			menu.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (dialog != null) dialog.dismiss();
		else activity().onBackPressed();
	}

	/** The dialog shown last of those still showing. */
	private static Dialog shownDialog() {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) if (dialogs.get(i).isShowing()) return dialogs.get(i);
		return null;
	}

	private View root() {
		Dialog dialog = shownDialog();
		return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
	}

	/**
	 * Whether the view is shown inside the window (not hidden, moved out, or on another pager page); a WebView has no
	 * size here (no page is laid out), so being shown is enough.
	 */
	private static boolean onScreen(View view) {
		// getGlobalVisibleRect is false for a view moved out of the window or on another pager
		// page.
		return view.isShown() && (view instanceof WebView || view.getGlobalVisibleRect(new Rect()));
	}

	/** The name show prints: the view's resource entry name, of whatever package. */
	private static String name(View view) {
		if (view.getId() == View.NO_ID) return "";
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			// An id with no resource entry prints as #id.
			return "#" + view.getId();
		}
	}

	private static CharSequence text(View view) {
		if (view instanceof TextView) return ((TextView) view).getText();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			CharSequence text = text(((ViewGroup) view).getChildAt(i));
			if (text != null) return text;
		}
		return null;
	}

	private View find(String name) {
		View view = shown(name);
		if (view == null) throw new IllegalArgumentException("no shown view " + name);
		return view;
	}

	/** The first view on the screen, in show's order, with that name, or else with that text; NAME#N takes the Nth (from 0). */
	private View shown(String name) {
		// "send#2" takes the third view named send, and "send" takes the first.
		int n = name.matches(".+#\\d+") ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) : 0;
		if (name.matches(".+#\\d+")) name = name.substring(0, name.lastIndexOf('#'));
		List<View> found = find(root(), name, false, new ArrayList<>());
		// Text matches are tried only when no view has that name.
		if (found.isEmpty()) find(root(), name, true, found);
		return n < found.size() ? found.get(n) : null;
	}

	private static List<View> find(View view, String name, boolean byText, List<View> found) {
		// A view that is not on screen hides its whole subtree.
		if (!onScreen(view)) return found;
		if (name.equals(byText ? (view instanceof TextView ? ((TextView) view).getText().toString() : null) : name(view))) found.add(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), name, byText, found);
		return found;
	}

	/**
	 * Taps the shown popup menu's item with that title, or else a shown view (the clickable one it lies in, or its list
	 * row as the list's item), or else the screen's menu item of that id.
	 */
	private void tap(String name) {
		AdapterView<?> menu = shownMenu();
		for (int i = 0; menu != null && i < menu.getCount(); i++)
			if (name.equals(title(menu, i))) {
				item(menu, i);
				return;
			}
		View view = shown(name);
		if (view == null) {
			// The last try is an options menu item with that id. getIdentifier gives 0 for an
			// unknown name.
			if (!shadowOf(activity()).clickMenuItem(activity().getResources().getIdentifier(name, "id", activity().getPackageName())))
				throw new IllegalArgumentException("no shown view " + name);
			return;
		}
		while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
		// After the climb to the first clickable parent, which stops at a list row, a clickable
		// view is clicked. An unclickable row gets the list's item click instead.
		if (view.isClickable() || !(view.getParent() instanceof AdapterView)) view.performClick();
		else {
			AdapterView<?> list = (AdapterView<?>) view.getParent();
			int position = list.getPositionForView(view);
			list.performItemClick(view, position, list.getItemIdAtPosition(position));
		}
	}

	/** Clicks row N of a list, or picks suggestion N of a field. */
	private static void item(View view, int position) {
		// The drop-down's own popup performs the pick, as a tap on suggestion N would.
		if (view instanceof AutoCompleteTextView) ((ListPopupWindow) ReflectionHelpers.getField(view, "mPopup")).performItemClick(position);
		else {
			AdapterView<?> list = (AdapterView<?>) view;
			// A new row view is passed, not the one on the screen.
			list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
		}
	}

	/** A finger drag from the view's middle by dx, dy pixels: down, ten moves, up, dispatched to its window. */
	private static void swipe(View view, String[] by) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i <= 11; i++) {
			// Moves to 10%, 20%, … 100% of the offset, and the up at i = 11 lands on the full
			// offset. "swipe X 0 -300" ends 300 px above the start, 220 ms after the down.
			float part = Math.min(i, 10) / 10f;
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, action, x + Integer.parseInt(by[0]) * part, y + Integer.parseInt(by[1]) * part, 0));
		}
	}

	/** Grants the location permission and gives the fix to the LocationManager. */
	private void locate(double latitude, double longitude) {
		shadowOf(activity().getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		// Delivered as a new fix, not only stored as the last known one.
		shadowOf((LocationManager) activity().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
	}

	/** Sends the GCM broadcast with these extras, runs the service it starts and prints the notifications posted. */
	private void push(String extras) {
		// GCM's sender permission is granted before the broadcast is sent.
		shadowOf(activity().getApplication()).grantPermissions("com.google.android.c2dm.permission.SEND");
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
		// Splits before each KEY=, and each pair only at its first "=". "a=x y b=z" gives a = "x
		// y" and b = "z".
		for (String pair : extras.split(" (?=[^ =]+=)")) message.putExtra(pair.split("=", 2)[0], pair.split("=", 2)[1]);
		NotificationManager manager = (NotificationManager) activity().getSystemService(Context.NOTIFICATION_SERVICE);
		// Notifications already present are subtracted later, so only this push's are printed.
		List<Notification> before = shadowOf(manager).getAllNotifications();
		activity().sendOrderedBroadcast(message, null);
		shadowOf(Looper.getMainLooper()).idle();
		// Each service started is run by hand, with onHandleIntent called on this thread.
		for (Intent service; (service = shadowOf(activity().getApplication()).getNextStartedService()) != null; )
			Robolectric.buildService(GcmIntentService.class, service).create().get().onHandleIntent(service);
		List<Notification> posted = new ArrayList<>(shadowOf(manager).getAllNotifications());
		posted.removeAll(before);
		for (Notification notification : posted)
			System.out.println("(notification) " + notification.extras.get(Notification.EXTRA_TITLE) + ": " + notification.extras.get(Notification.EXTRA_TEXT));
		// Only the last one posted is kept for the notification command.
		if (posted.isEmpty()) System.out.println("(no notification)");
		else notification = posted.get(posted.size() - 1);
	}

	private void print() {
		// Compared by identity, so the same text shown again still prints as a new toast.
		if (ShadowToast.getLatestToast() != toast) System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
		toast = ShadowToast.getLatestToast();
		System.out.println("== " + activity().getClass().getSimpleName() + (shownDialog() != null ? " (dialog)" : ""));
		print(root(), "");
		AdapterView<?> menu = shownMenu();
		for (int i = 0; menu != null && i < menu.getCount(); i++) System.out.println("(menu) " + title(menu, i));
		System.out.flush();
	}

	private void print(View view, String indent) {
		if (!onScreen(view)) return;
		if (view instanceof WebView) {
			System.out.println(indent + "(web) " + shadowOf((WebView) view).getLastLoadedUrl());
			return;
		}
		String name = name(view);
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
		// A view with no name, no text and no check state prints nothing, but its children still
		// print.
		if (!name.isEmpty() || (text != null && text.length() > 0) || view instanceof Checkable)
			System.out.println(indent + name + " " + view.getClass().getSimpleName() + (text != null ? " \"" + text + "\"" : "")
					+ (view instanceof Checkable ? (((Checkable) view).isChecked() ? " [x]" : " [ ]") : ""));
		// The drop-down rows are built from the adapter, and the first text inside each row is
		// printed.
		if (view instanceof AutoCompleteTextView && ((AutoCompleteTextView) view).isPopupShowing())
			for (int i = 0; i < ((AutoCompleteTextView) view).getAdapter().getCount(); i++)
				System.out.println(indent + "  [" + i + "] " + text(((AutoCompleteTextView) view).getAdapter().getView(i, null, (ViewGroup) view.getParent())));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
