/*
 * Builds the settings list from R.xml.preferences. Each time the fragment starts, it fills the
 * nickname field from the current user and attaches the listeners that send each change to the
 * server. The pin and school listeners also share one SharedPreferences editor, which they use to
 * roll back a cancelled choice. It reads Settings.settingsContext, so Settings.onCreate must have
 * run first.
 */
package com.ff.hornapp.settings;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.preference.PreferenceFragment;
import android.support.v4.preference.PreferenceManagerCompat;
import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

public final class PreferencesFragment extends PreferenceFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPreferenceManager is created by super.onCreate; without it the XML cannot be inflated.
        if (mPreferenceManager == null)
            throw new RuntimeException("This should be called after super.onCreate.");

        // The XML is inflated into the manager's current screen when there is one, and into a new
        // screen otherwise.
        PreferenceScreen preferenceScreen = PreferenceManagerCompat.inflateFromResource(mPreferenceManager, getActivity(), R.xml.preferences, PreferenceManagerCompat.getPreferenceScreen(mPreferenceManager));

        // mHavePrefs records that a screen exists. Message 1 is posted only once mInitDone is set
        // and no such message is pending, so repeated setups do not stack messages.
        if (PreferenceManagerCompat.setPreferences(mPreferenceManager, preferenceScreen) && preferenceScreen != null) {
            mHavePrefs = true;
            if (mInitDone && !mHandler.hasMessages(1))
                mHandler.obtainMessage(1).sendToTarget();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // One editor is made on each start and handed to the pin and school listeners, which
        // commit rollbacks through it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Settings.settingsContext);
        SharedPreferences.Editor editor = preferences.edit();

        //Set content background white color
        View main = getView();
        if (main != null)
            main.setBackgroundResource(android.R.color.white);

        EditTextPreference nickNamePreference = (EditTextPreference) findPreference("change_nickname");
        // The nickname from the user object replaces any locally stored text and is shown as the
        // text, default and summary.
        if (AppUtils.currentUser != null) {
            String nickname = (String) AppUtils.currentUser.getValue("nickname");
            if (nickname != null) {
                nickNamePreference.setText(nickname);
                nickNamePreference.setDefaultValue(nickname);
                nickNamePreference.setSummary(nickname);
            }
        }

        if (nickNamePreference != null) {
            nickNamePreference.setOnPreferenceChangeListener(new NicknameChangeListener());
        }

        // These lookups are cast and used without null checks. R.xml.preferences must therefore
        // define each of these keys as a CheckBoxPreference or a subclass of it, such as
        // SwitchPreferenceCompat.
        CheckBoxPreference pinPreference = (CheckBoxPreference) findPreference("pin");
        pinPreference.setOnPreferenceChangeListener(new PinChangeListener(this, preferences, editor));

        CheckBoxPreference schoolPreference = (CheckBoxPreference) findPreference("school");
        schoolPreference.setOnPreferenceChangeListener(new SchoolChangeListener(this, preferences, editor));

        CheckBoxPreference prefLikescheck = (CheckBoxPreference) findPreference("receive_push_note_likes");
        CheckBoxPreference prefCommentscheck = (CheckBoxPreference) findPreference("receive_push_note_comments");
        CheckBoxPreference prefRepliescheck = (CheckBoxPreference) findPreference("receive_push_note_replies");
        CheckBoxPreference prefNearbycheck = (CheckBoxPreference) findPreference("receive_push_note_nearby");

        prefLikescheck.setOnPreferenceChangeListener(new LikesPushListener(this, preferences));
        prefCommentscheck.setOnPreferenceChangeListener(new PushCommentsListener(this, preferences));
        prefRepliescheck.setOnPreferenceChangeListener(new PushRepliesListener(this, preferences));
        prefNearbycheck.setOnPreferenceChangeListener(new NearbyPushListener(this, preferences));

        // If the package lookup fails, version stays empty and the feedback footer reads "client
        // version " with nothing after it.
        String version = "";
        try {
            version = Settings.settingsContext.getPackageManager().getPackageInfo(Settings.settingsContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Preference feedbackPreference = findPreference("feedback");
        if (feedbackPreference != null) {
            feedbackPreference.setOnPreferenceClickListener(new FeedbackClickListener(this, version));
        }
    }
}
