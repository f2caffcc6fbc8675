/*
 * Applies a nickname to its EditTextPreference once the server save completes. It sets the text,
 * default and summary so the field and its subtitle agree. Because onError does nothing, a failed
 * save leaves the previous nickname shown.
 */
package com.ff.hornapp.settings;

import android.preference.EditTextPreference;
import android.preference.Preference;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class NicknameCallback implements ErrorCallback {
    final NicknameChangeListener owner;
    final Preference preference;
    final Object nickname;

    NicknameCallback(NicknameChangeListener owner, Preference preference, Object nickname) {
        this.owner = owner;
        this.preference = preference;
        this.nickname = nickname;
    }

    @Override
    public final void onError(String e) {

    }

    @Override
    public final void onComplete(Map result) {
        ((EditTextPreference) preference).setText((String) nickname);
        preference.setDefaultValue(nickname);
        preference.setSummary((String) nickname);
    }
}
