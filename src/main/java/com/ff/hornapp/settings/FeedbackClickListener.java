/*
 * Opens the user's mail app to send feedback to a fixed support address. Below a separator line it
 * appends the first 32 characters of the account id, the device info, the Android release and the
 * app version, so the user writes above them. The email is not composed while the user's settings
 * map is absent.
 */
package com.ff.hornapp.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.preference.Preference;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

final class FeedbackClickListener implements Preference.OnPreferenceClickListener {
    final PreferencesFragment fragment;
    final String version;

    FeedbackClickListener(PreferencesFragment fragment, String version) {
        this.fragment = fragment;
        this.version = version;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A missing settings map means the user data has not been loaded from the server, so the
        // user sees the internet error instead of a mail draft.
        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showMessage(Settings.settingsContext, fragment.getString(R.string.allow_internet_error));
            return false;
        }


        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.feedback_subj));
        // The six leading newlines leave room for the message above the footer; substring(0, 32)
        // needs an id of at least 32 characters.
        email.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n_________________________\n"
                + AppUtils.currentUser.id.substring(0, 32) + "\n"
                + AppUtils.getDeviceInfo() + "\n"
                + "android " + Build.VERSION.RELEASE + "\n"
                + "client version " + version);
        try {
            fragment.startActivity(email);
        } catch (ActivityNotFoundException ex) {
            // When no installed app handles message/rfc822, the address is shown in the message so
            // the user can write by hand.
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.feedback_subj_not_configured, "support@feedback.example"));
        }

        return false;
    }
}
