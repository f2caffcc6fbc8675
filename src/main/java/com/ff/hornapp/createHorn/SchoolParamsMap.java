/*
 * Describes the current user's school for a request: its hashtag as id and its title as descr,
 * plus image and settings sub-maps.
 */
package com.ff.hornapp.createHorn;

import java.util.HashMap;

import com.ff.hornapp.AppUtils;

final class SchoolParamsMap extends HashMap {
	SchoolParamsMap(CreateHorn createHorn) {
        this.horn = createHorn;
        put("id", AppUtils.currentUser.getMap("school").get("hashtag"));
		    // Titles longer than 25 characters are cut to their first 25 plus "...", so a
		    // 30-character title becomes 28 characters.
		    if (((String) AppUtils.currentUser.getMap("school").get("title")).length() > 25) {
			      put("descr", ((String) AppUtils.currentUser.getMap("school").get("title")).substring(0, 25) + "...");
		    } else {
			      put("descr", AppUtils.currentUser.getMap("school").get("title"));
		    }
        put("image", new ImageParamsMap(this));
        put("settings", new SettingsParamsMap(this));
    }

    final CreateHorn horn;
}
