package com.ff.hornapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ff.hornapp.standin.StandInServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: builds the real MainAccount (with HornApp) under Robolectric, against the local stand-in server, and reads
 * commands from standard input, one a line:
 * show | tap ID | item LISTID N | type ID TEXT | pick FILE | back | quit.
 * pick answers the last picker (gallery, camera) that the screen asked for with the given image file, as Android does.
 * IDs are view id names; the main looper runs between commands and the current screen is printed after each.
 */
@RunWith(RobolectricTestRunner.class)
public class HornAppStart {

	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	private Intent picker;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(HornAppStart.class);
		for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		String server = StandInServer.start();
		System.setProperty("hornapp.server", server);
		System.setProperty("hornapp.vk.api", server + "/method/");
		screens.push(Robolectric.buildActivity(MainAccount.class).setup());
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			String[] word = line.trim().split(" ", 3);
			try {
				if (word[0].equals("tap")) tap(word[1]);
				else if (word[0].equals("item")) {
					AdapterView<?> list = (AdapterView<?>) find(word[1]);
					int position = Integer.parseInt(word[2]);
					list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
				} else if (word[0].equals("type")) ((TextView) find(word[1])).setText(word.length > 2 ? word[2] : "");
				else if (word[0].equals("pick")) shadowOf(activity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(word[1]))));
				else if (word[0].equals("back")) back();
				else if (!word[0].equals("show")) System.out.println("? commands: show, tap ID, item LISTID N, type ID TEXT, pick FILE, back, quit");
			} catch (RuntimeException e) {
				System.out.println("! " + e);
			}
			settle();
			print();
		}
	}

	private Activity activity() {
		return screens.peek().get();
	}

	/**
	 * Runs the main looper for a second of the app's time (animations and delayed tasks) while the network answers come
	 * in, and opens the activities that were started.
	 */
	private void settle() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
		Intent next;
		while ((next = shadowOf(activity()).getNextStartedActivity()) != null) {
			if (next.getComponent() == null) {
				picker = next;
				System.out.println("(the screen asks another app: " + next.getAction() + ")");
			} else {
				screens.push(Robolectric.buildActivity(classOf(next), next).setup());
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		while (screens.size() > 1 && activity().isFinishing()) screens.pop().destroy();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void back() {
		Dialog dialog = shownDialog();
		if (dialog != null) dialog.dismiss();
		else activity().onBackPressed();
	}

	private Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private View root() {
		Dialog dialog = shownDialog();
		return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
	}

	private int id(String name) {
		int id = activity().getResources().getIdentifier(name, "id", activity().getPackageName());
		return id != 0 ? id : activity().getResources().getIdentifier(name, "id", "android");
	}

	private View find(String name) {
		View view = root().findViewById(id(name));
		if (view == null) throw new IllegalArgumentException("no shown view " + name);
		return view;
	}

	/** Taps a shown view, or else the screen's menu item of that id. */
	private void tap(String name) {
		View view = root().findViewById(id(name));
		if (view != null) view.performClick();
		else if (!shadowOf(activity()).clickMenuItem(id(name))) throw new IllegalArgumentException("no shown view " + name);
	}

	private void print() {
		System.out.println("== " + activity().getClass().getSimpleName() + (shownDialog() != null ? " (dialog)" : ""));
		print(root(), "");
		System.out.flush();
	}

	private void print(View view, String indent) {
		if (!view.isShown()) return;
		String name = "";
		if (view.getId() != View.NO_ID) {
			try {
				name = view.getResources().getResourceEntryName(view.getId());
			} catch (RuntimeException e) {
				name = "#" + view.getId();
			}
		}
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
		if (!name.isEmpty() || (text != null && text.length() > 0))
			System.out.println(indent + name + " " + view.getClass().getSimpleName() + (text != null ? " \"" + text + "\"" : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
