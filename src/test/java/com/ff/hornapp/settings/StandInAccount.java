package com.ff.hornapp.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.models.Auth;
import com.ff.hornapp.models.User;
import com.ff.hornapp.standin.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: a user registered and signed in at a fresh stand-in server, as MainAccount leaves
 * it on start (AppUtils.currentUser loaded, the token in FFPref).
 */
public final class StandInAccount {

    /** A condition that until() waits for. */
    public interface Check {
        boolean done() throws Exception;
    }

    /**
     * Static, so each signIn replaces them and helpers read the current server and token.
     */
    public static String server;
    public static String token;

    private StandInAccount() {
    }

    /** Starts a stand-in server (the app's hosts and VK's API point at it) and signs a new user in. */
    public static User signIn() throws Exception {
        // A fresh server for every call, so no user or data carries over.
        server = StandInServer.start();
        System.setProperty("hornapp.server", server);
        // VK's method calls are built on this base.
        System.setProperty("hornapp.vk.api", server + "/method/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final User user = new User(activity);
        final Answer saved = new Answer();
        user.save(map("nickname", "", "lang", "en", "dhash", "test"), map("silent", "true"), saved);
        until(() -> saved.done);
        Auth auth = new Auth(activity);
        final Answer signed = new Answer();
        auth.save(map("uuid", user.id), null, signed);
        until(() -> signed.done);
        // The Auth's id serves as the token.
        token = auth.id;
        // The app's requests take the token from FFPref.
        activity.getSharedPreferences("FFPref", 0).edit().putString("token", token).commit();
        AppUtils.currentUser = user;
        return user;
    }

    /** The signed-in user as the server holds it now. */
    public static JSONObject serverUser() throws Exception {
        // Reads the stored user as JSON; the token goes in the query string.
        InputStream in = new URL(server + "/request/v1/User/" + AppUtils.currentUser.id + "?token=" + token).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads to the end one byte at a time and decodes as UTF-8.
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return new JSONObject(out.toString("UTF-8"));
    }

    /**
     * Runs the main looper until the check holds, for at most ten seconds; the check comes first, so
     * that nothing after the awaited step runs.
     */
    public static void until(Check check) throws Exception {
        // Checks every 10 ms for up to ten seconds.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (check.done()) return;
            ShadowLooper.idleMainLooper();
        }
        // One last check after the time is up, so a condition met on the final idle still passes.
        assertTrue("timed out", check.done());
    }

    /** Opens the settings screen and waits until its preference list is bound. */
    public static Settings openSettings() throws Exception {
        final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The adapter is set only once the preference list is bound.
        until(() -> preferences(settings).getListView().getAdapter() != null);
        return settings;
    }

    public static PreferencesFragment preferences(Settings settings) {
        return (PreferencesFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the row of the preference with the given key, as the user does. */
    public static Preference tapPreference(Settings settings, String key) {
        ListView list = preferences(settings).getListView();
        ListAdapter adapter = list.getAdapter();
        // Only rows present in the adapter can be tapped; hidden preferences are not found.
        for (int i = 0; i < adapter.getCount(); i++) {
            Preference preference = (Preference) adapter.getItem(i);
            if (key.equals(preference.getKey())) {
                // Clicks through the list with a freshly built row view, as the list's own click
                // would.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                // One idle so the click's handlers run before the caller goes on.
                ShadowLooper.idleMainLooper();
                return preference;
            }
        }
        // An unknown key fails the test.
        throw new AssertionError("no preference " + key);
    }

    /**
     * Key, value pairs: map("a", "1") gives {a=1}; an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    public static HashMap map(String... pairs) {
        HashMap map = new HashMap();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Records that a request has answered. */
    public static final class Answer implements ErrorCallback {
        public boolean done;

        @Override
        public void onComplete(Map map) {
            done = true;
        }

        @Override
        public void onError(String error) {
            done = true;
        }
    }
}
