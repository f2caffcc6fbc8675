// Stand-in for the support-library PreferenceManagerCompat of the android-support-v4-preferencefragment
// library (not served by a registry): reaches the PreferenceManager members that the platform keeps
// package-private.
package android.support.v4.preference;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import java.lang.reflect.Method;

public final class PreferenceManagerCompat {

    private PreferenceManagerCompat() {
    }

    /**
     * Inflates the preference XML into the given screen, or into a new one when it is null.
     */
    public static PreferenceScreen inflateFromResource(PreferenceManager manager, Activity activity, int resId, PreferenceScreen screen) {
        return manager.inflateFromResource(activity, resId, screen);
    }

    /**
     * The screen the manager holds, or null before one is set.
     */
    public static PreferenceScreen getPreferenceScreen(PreferenceManager manager) {
        return (PreferenceScreen) call(manager, "getPreferenceScreen", new Class[0], new Object[0]);
    }

    /**
     * Sets the screen; true when it differs from the one held before.
     */
    public static boolean setPreferences(PreferenceManager manager, PreferenceScreen screen) {
        return (Boolean) call(manager, "setPreferences", new Class[]{PreferenceScreen.class}, new Object[]{screen});
    }

    /**
     * A failed reflective call throws here, where the library logs it and returns null or false.
     */
    static Object call(PreferenceManager manager, String name, Class[] types, Object[] args) {
        try {
            Method method = PreferenceManager.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(manager, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
