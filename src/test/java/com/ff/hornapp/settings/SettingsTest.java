package com.ff.hornapp.settings;

import static com.ff.hornapp.settings.StandInAccount.openSettings;
import static com.ff.hornapp.settings.StandInAccount.serverUser;
import static com.ff.hornapp.settings.StandInAccount.tapPreference;
import static com.ff.hornapp.settings.StandInAccount.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs before every test, so each test gets its own server, token and AppUtils.currentUser and
     * no state carries over between tests.
     */
    @Before
    public void signIn() throws Exception {
        StandInAccount.signIn();
    }

    /** The nickname is typed in its dialog, saved on the server and shown again when the screen reopens. */
    @Test
    public void changesTheNickname() throws Exception {
        Settings settings = openSettings();
        final EditTextPreference nickname = (EditTextPreference) tapPreference(settings, "change_nickname");
        nickname.getEditText().setText("Bob");
        // Presses the positive button of the dialog that the tap opened, the path by which an
        // EditTextPreference takes the typed text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The summary is expected to change only once the save is handled, so waiting on it also
        // waits for the request.
        until(() -> "Bob".equals(nickname.getSummary()));
        assertEquals("Bob", serverUser().getString("nickname"));

        // A new activity, so the summary must come from stored data and not from the dialog's
        // state.
        settings = openSettings();
        assertEquals("Bob", StandInAccount.preferences(settings).findPreference("change_nickname").getSummary());
    }

    /**
     * Each push switch sends the value it switches to (the stored one inverted) under the server's
     * name; the switches keep their state when the screen opens again.
     */
    @Test
    public void pushSwitchesAreSentToTheServer() throws Exception {
        Settings settings = openSettings();
        tapPreference(settings, "receive_push_note_likes");
        tapPreference(settings, "receive_push_note_comments");
        tapPreference(settings, "receive_push_note_replies");
        tapPreference(settings, "receive_push_note_nearby");
        // Tapped twice, nearby ends where it started; the test takes its final "0" on the server
        // as the sign that the earlier switch requests have been handled too.
        tapPreference(settings, "receive_push_note_nearby");
        until(() -> serverUser().getJSONObject("settings").getString("push_nearby").equals("0"));
        JSONObject sent = serverUser().getJSONObject("settings");
        // The likes switch is expected under push_votes on the server, and the comments and
        // replies switches under their own names.
        assertEquals("1", sent.getString("push_votes"));
        assertEquals("1", sent.getString("push_comments"));
        assertEquals("1", sent.getString("push_replies"));

        settings = openSettings();
        assertTrue(((CheckBoxPreference) StandInAccount.preferences(settings).findPreference("receive_push_note_likes")).isChecked());
        assertFalse(((CheckBoxPreference) StandInAccount.preferences(settings).findPreference("receive_push_note_nearby")).isChecked());
    }

    /**
     * A language equal to the device's shows as the default entry; a new language is sent when the
     * screen closes.
     */
    @Test
    public void sendsANewLanguageWhenTheScreenCloses() throws Exception {
        // Stores "en" before the activity is built, so the screen reads it on creation; under
        // Robolectric's default English locale this equals the device language.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language_preference", "en").commit();
        // Built through a controller rather than openSettings(), because the test has to drive
        // pause, stop and destroy itself.
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        ListPreference language = (ListPreference) StandInAccount.preferences(controller.get()).findPreference("language_preference");
        assertEquals("def", language.getValue());
        // Only the value is set here; the request is expected from the close below.
        language.setValue("ru");
        controller.pause().stop().destroy();
        // optString gives "" while lang is absent, so the check keeps waiting instead of throwing.
        until(() -> serverUser().optString("lang").equals("ru"));
    }

    /** Feedback opens a mail to support whose footer holds the user id. */
    @Test
    public void sendsFeedback() throws Exception {
        Settings settings = openSettings();
        tapPreference(settings, "feedback");
        // Robolectric records started activities instead of launching them; the next one recorded
        // is expected to be the mail intent.
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(AppUtils.currentUser.id.substring(0, 32)));
    }

    /** Until the account's settings are loaded a change is refused: a message, and the switch stays off. */
    @Test
    public void changesAreRefusedWithoutTheSettings() throws Exception {
        Settings settings = openSettings();
        // Removed after the screen is open, which puts the user back in the state before its
        // settings have loaded.
        AppUtils.currentUser.remove("settings");
        CheckBoxPreference likes = (CheckBoxPreference) tapPreference(settings, "receive_push_note_likes");
        assertFalse(likes.isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("receive_push_note_likes", false));
        // The refusal is expected to leave both the checkbox and its stored value off and to show
        // the allow_internet_error text as a toast.
        assertEquals(settings.getString(R.string.allow_internet_error), ShadowToast.getTextOfLatestToast());
    }
}
