/*
 * Handles the profile request. On success it pulls the "response" object from the reply, passes it
 * to the callback and hides the progress dialog. On error it shows the message and hides the
 * dialog.
 */
package com.ff.hornapp.settings.vkmeet;

import android.app.ProgressDialog;
import android.content.Context;

import com.ff.hornapp.AppUtils;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import org.json.JSONException;
import org.json.JSONObject;

final class ProfileRequestListener extends VKRequest.VKRequestListener
{
    final ProfileCallback callback;
    final ProgressDialog dialog;
    final Context context;

    ProfileRequestListener(ProfileCallback callback, ProgressDialog dialog, Context context)
    {
        this.callback = callback;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onComplete(VKResponse response) {
        super.onComplete(response);
        JSONObject resp = null;
        try {
            // If the reply has no "response" object, the callback receives null.
            resp = response.json.getJSONObject("response");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (callback != null) {
            callback.onProfileReceived(resp);
        }

        // The dialog is hidden only after the callback has run.
        dialog.hide();
    }

    @Override
    public final void onError(VKError error)
    {
        AppUtils.showAlert(context, error.errorMessage);
        dialog.hide();
    }
}
