/*
 * Handles the friends-list request. Each outcome hides the progress dialog, a success builds the
 * friends adapter and attaches it to the list, and an error shows the service's message.
 */
package com.ff.hornapp.settings.vkmeet;

import android.app.ProgressDialog;
import android.util.Log;

import com.ff.hornapp.AppUtils;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

final class FriendsRequestListener extends VKRequest.VKRequestListener {

    final VKMeet meet;
    final ProgressDialog dialog;

    FriendsRequestListener(VKMeet meet, ProgressDialog dialog) {
        this.meet = meet;
        this.dialog = dialog;
    }

    @Override
    public final void attemptFailed(VKRequest failedRequest, int attemptNumber, int totalAttempts) {
        // Hides the dialog on a failed attempt. Only the attempt counters are logged.
        dialog.hide();
        Log.d("SampleApp", String.valueOf(attemptNumber) + ":" + String.valueOf(totalAttempts));
    }

    @Override
    public final void onComplete(VKResponse response) {
        dialog.hide();
        // The adapter is built only once. On a later response the existing adapter is reattached
        // and the new JSON is not parsed.
        if (meet.friendsAdapter == null) {
            // SelectionAnimator gets this listener so it can reach the activity's button
            // container.
            meet.friendsAdapter = new FriendsAdapter(meet, VKMeet.parseFriends(response.json), new SelectionAnimator(this));
            meet.friendsList.setOnItemClickListener(meet.friendsAdapter);
        }
        meet.friendsList.setAdapter(meet.friendsAdapter);
    }

    @Override
    public final void onError(VKError error) {
        dialog.hide();
        AppUtils.showAlert(meet, error.errorMessage);
    }
}
