package com.ff.hornapp.mainMenu.hashtags;

import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * One-shot listener that loads hashtags once settings have changed and a token is stored, then
 * removes itself.
 */
final class CategoriesSettingsListener implements SaveListener {
	final HashtagCategories categories;
	final SharedPreferences preferences;

	CategoriesSettingsListener(HashtagCategories category, SharedPreferences prefs) {
		this.preferences=prefs;
		this.categories=category;
	}

	@Override
	public final void onResult(int eventType, Map data, SaveListener listener) {
		// Only a change event with no payload while a token and the settings exist counts; other
		// events keep the listener registered.
		if (eventType == ModeConstants.MODE_CHANGED && data == null && this.preferences.getString("token", null) != null
				&& AppUtils.currentUser.getMap("settings") != null) {
			this.categories.loadHashtags();
			AppUtils.currentUser.deleteEventListener(this.categories.settingsListener);
		}
	}
}
