/*
 * Stores the received profile on the activity, where the invite button later reads the name and
 * sex from it.
 */
package com.ff.hornapp.settings.vkmeet;

import org.json.JSONObject;

final class ProfileSaver implements ProfileCallback {

    final VKSdkCallbacks parent;

    ProfileSaver(VKSdkCallbacks parent) {
        this.parent = parent;
    }

    @Override
    public final void onProfileReceived(JSONObject profile) {
        parent.meet.profile = profile;
    }
}
