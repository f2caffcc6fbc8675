package com.ff.hornapp.pin;

import static com.ff.hornapp.settings.StandInAccount.openSettings;
import static com.ff.hornapp.settings.StandInAccount.serverUser;
import static com.ff.hornapp.settings.StandInAccount.tapPreference;
import static com.ff.hornapp.settings.StandInAccount.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.models.UserPin;
import com.ff.hornapp.settings.Settings;
import com.ff.hornapp.settings.StandInAccount;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PinFragmentTest {

    @Before
    public void signIn() throws Exception {
        StandInAccount.signIn();
    }

    /**
     * Switching the PIN on asks for it twice: two different entries start over and send nothing,
     * two equal ones save it. Switching it off deletes it, and switching it on again sets a new one.
     */
    @Test
    public void setsAndChangesThePinFromSettings() throws Exception {
        // Tapping the "pin" preference puts the pad into the settings screen's pinController
        // container, where pad() finds it.
        Settings settings = openSettings();
        tapPreference(settings, "pin");
        PinFragment pad = pad(settings);
        // After four digits the pad asks for the PIN again. A second entry that differs sends it
        // back to the create prompt, and the server's flag stays "0".
        type(pad, "1234");
        assertEquals(settings.getString(R.string.pin_title_create_repeat), title(pad));
        type(pad, "5678");
        assertEquals(settings.getString(R.string.pin_title_create), title(pad));
        assertEquals("0", serverUser().getString("have_pin"));

        // The save runs asynchronously. The test therefore waits for the action bar to show again
        // before it checks the server flag, the default "pin" preference and that setting a PIN
        // leaves pinUnlocked false.
        type(pad, "1234");
        type(pad, "1234");
        until(() -> settings.getSupportActionBar().isShowing());
        assertEquals("1", serverUser().getString("have_pin"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pin", false));
        assertFalse(AppUtils.pinUnlocked);

        // Runs up to one second of main-looper work still pending from the save before the
        // preference is tapped again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With a PIN set, the tap switches it off: the server flag returns to "0" and pinUnlocked
        // becomes true.
        tapPreference(settings, "pin");
        until(() -> serverUser().getString("have_pin").equals("0"));
        assertTrue(AppUtils.pinUnlocked);
        tapPreference(settings, "pin");
        pad = pad(settings);
        type(pad, "5678");
        type(pad, "5678");
        until(() -> serverUser().getString("have_pin").equals("1"));
        // Once the new PIN is saved, the same pad is still in create mode.
        assertEquals(PinMode.MODE_CREATE, pad.mode);
    }

    /**
     * With a PIN set on the server, MainAccount starts locked and the My tab asks for the PIN: a wrong
     * one is refused (the pad clears, nobody is told), the right one unlocks.
     */
    @Test
    public void lockScreenOnStartRefusesAWrongPin() throws Exception {
        // A plain activity serves as the context for saving a PIN directly on the server before
        // MainAccount exists.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandInAccount.Answer saved = new StandInAccount.Answer();
        UserPin pin = new UserPin(activity);
        pin.setUserId(AppUtils.currentUser.id);
        pin.save(StandInAccount.map("pin", "1234"), null, saved);
        until(() -> saved.done);
        // The current user's id is stored under "uuid" in "FFPref" before MainAccount is built.
        activity.getSharedPreferences("FFPref", 0).edit().putString("uuid", AppUtils.currentUser.id).commit();

        MainAccount account = Robolectric.buildActivity(MainAccount.class).setup().get();
        // Waits for the locked state and the view pager; index 3 is the My tab that shows the lock
        // pad.
        until(() -> !AppUtils.pinUnlocked && MainAccount.getMainMenu() != null && MainAccount.getMainMenu().viewPager != null);
        MainAccount.getMainMenu().viewPager.setCurrentItem(3);
        until(() -> account.getSupportFragmentManager().findFragmentById(R.id.pinController) instanceof PinFragment);
        PinFragment lock = (PinFragment) account.getSupportFragmentManager().findFragmentById(R.id.pinController);
        assertEquals(account.getString(R.string.pin_title_enter), title(lock));
        type(lock, "1111");
        // The wrong PIN sends nothing visible. The test waits until the fragment's attempts field
        // reads 0, then checks that the entry was cleared and the app is still locked.
        until(() -> lock.attempts == 0);
        assertEquals("", lock.enteredPin);
        assertFalse(AppUtils.pinUnlocked);
        type(lock, "1234");
        until(() -> AppUtils.pinUnlocked);
    }

    /**
     * Returns null while no fragment sits in pinController; the cast lets a null through.
     */
    static PinFragment pad(Settings settings) {
        return (PinFragment) settings.getSupportFragmentManager().findFragmentById(R.id.pinController);
    }

    /**
     * Needs the fragment's view to be created; reads the prompt shown above the keys.
     */
    static String title(PinFragment pad) {
        return ((TextView) pad.getView().findViewById(R.id.pinLabel)).getText().toString();
    }

    /** Taps the digit keys of the pad one after the other. */
    static void type(PinFragment pad, String digits) {
        // The keys are indexed by digit value, so '7' - '0' = 7 taps item7. A character outside
        // '0'..'9' throws ArrayIndexOutOfBoundsException. The looper is idled once, after all the
        // taps.
        int[] keys = {R.id.item0, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8, R.id.item9};
        for (char digit : digits.toCharArray()) {
            pad.getView().findViewById(keys[digit - '0']).performClick();
        }
        ShadowLooper.idleMainLooper();
    }
}
