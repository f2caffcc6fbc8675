/*
 * Reacts to VK SDK events for the meet activity. A new token is saved and starts the profile and
 * friends requests. An expired token triggers authorization again, and captcha or access errors
 * are shown as dialogs.
 */
package com.ff.hornapp.settings.vkmeet;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.ff.hornapp.R;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCaptchaDialog;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

final class VKSdkCallbacks extends VKSdkListener {

    final VKMeet meet;

    VKSdkCallbacks(VKMeet meet) {
        this.meet = meet;
    }

    @Override
    public final void onAccessDenied(VKError error) {
        new AlertDialog.Builder(meet)
                .setMessage(error.errorMessage)
                .show();
    }

    @Override
    public final void onCaptchaError(VKError captchaError) {
        new VKCaptchaDialog(captchaError).show();
    }

    @Override
    public final void onReceiveNewToken(VKAccessToken newToken) {
        // Saved under the same key VKMeet reads at start-up.
        newToken.saveTokenToSharedPreferences(meet, "VK_ACCESS_TOKEN");

        // The two requests run at once, each with its own progress dialog that its listener hides.
        ProgressDialog dialog = ProgressDialog.show(meet, "", meet.getString(R.string.loadmsg), true);
        VKRequest userRequest = new VKRequest("account.getProfileInfo");
        userRequest.executeWithListener(new ProfileRequestListener(new ProfileSaver(this), dialog, meet));

        ProgressDialog dialog2 = ProgressDialog.show(meet, "", meet.getString(R.string.loadmsg), true);
        // Of the requested fields, parseFriends reads only the names, the id and photo_100.
        VKRequest friendsRequest = new VKRequest("friends.get", VKParameters.from("fields", "nickname,screen_name,sex,bdate,city,country,timezone,photo_50,photo_100,photo_200_orig,has_mobile,contacts,education,online,relation,last_seen,status,can_see_all_posts,can_post,universities"));
        friendsRequest.executeWithListener(new FriendsRequestListener(meet, dialog2));
    }

    @Override
    public final void onTokenExpired(VKAccessToken expiredToken) {
        VKSdk.authorize(VKMeet.scopes);
    }
}
