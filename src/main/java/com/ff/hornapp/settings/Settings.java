/*
 * Hosts the preferences screen and decides, when it closes, which changes need a server update. On
 * create it records the stored language and distance, and it stores "def" in place of the language
 * when that language matches the device's. On destroy it writes the device language back in place
 * of "def". A changed language is saved through a chain of callbacks that ends in a menu refresh;
 * otherwise the menu is refreshed only when the distance changed. It also runs the Flurry and
 * Google Analytics sessions for the screen.
 */
package com.ff.hornapp.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.UpNavigationActivity;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This activity implement the settings screen.
 *
 */
public class Settings extends UpNavigationActivity {

    /**
     * A static handle to the live Settings activity, read by the fragment and listeners for
     * preferences, strings and messages. It is set only in onCreate.
     */
    protected static Context settingsContext = null;
    SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String currentLanguage;
    private String originalLanguage;
    private String originalDistance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        settingsContext = this;

        // A restored activity already has its fragment, so the fragment is added only on first
        // creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new PreferencesFragment()).commit();
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        originalDistance = preferences.getString("distance_preference", "");

        originalLanguage = preferences.getString("language_preference", null);

        //Get current language
        currentLanguage = Locale.getDefault().getLanguage();
        // Only the first two letters are compared; for example, a language code of "fil" becomes
        // "fi".
        if (currentLanguage.length() > 2) {
            currentLanguage = currentLanguage.substring(0, 2);
        }

        // For example, with a device language of "en" and a stored "en", "def" is stored so the
        // list shows the device default. originalLanguage keeps "en" for the comparison in
        // onDestroy.
        if (currentLanguage.equals(originalLanguage)) {
            editor.putString("language_preference", "def");
            editor.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FlurryAgent.onEndSession(this);
        com.google.analytics.tracking.android.EasyTracker.getInstance(this).activityStop(this);

        // No save is attempted when no language was stored at creation or the user has no settings
        // loaded.
        if (originalLanguage != null && AppUtils.currentUser.getValue("settings") != null) {

            String newLanguage = preferences.getString("language_preference", "def");


            // If "def" is still selected, the device code (e.g. "en") is restored, so the check
            // below sees no change from an original "en".
            if (newLanguage.equals("def")) {
                editor.putString("language_preference", currentLanguage);
                editor.commit();
            }

            if (!originalLanguage.equals(preferences.getString("language_preference", "def"))) {
                ArrayList<String> hashtags = new ArrayList<>();
                AppUtils.currentUser.save(new SettingsRequest(this, hashtags), new SettingsPatchParams(this), new LanguageSaveCallback(this));
            } else {

                // The language branch already ends in a menu refresh through ListCallback, so the
                // distance is checked only in this branch.
                if (!originalDistance.equals(preferences.getString("distance_preference", ""))) {
                    MainAccount.refreshMenuItems();
                }
            }
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
        }
        if (!handled)
            handled = super.onOptionsItemSelected(item);
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen resumes, the current user object gets this activity as its context.
        AppUtils.currentUser.setContext(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View main = findViewById(android.R.id.content);
        if (main != null)
            main.setBackgroundResource(android.R.color.white);

        FlurryAgent.setReportLocation(false);
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

        FlurryAgent.onPageView();
        FlurryAgent.logEvent("BrowsingSettings");

        com.google.analytics.tracking.android.EasyTracker.getInstance(this).activityStart(this);

    }
}
