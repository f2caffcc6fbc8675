/*
 * Reports a failed wall post with an alert. A successful post shows nothing.
 */
package com.ff.hornapp.settings.vkmeet;

import android.content.Context;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

final class WallPostListener extends VKRequest.VKRequestListener {

    final Context context;
    WallPostListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(VKResponse response) {
        super.onComplete(response);
    }

    @Override
    public final void onError(VKError error) {
        // The alert text comes from the resources of MainAccount.current, while the alert is shown
        // in the given context.
        AppUtils.showAlert(context, MainAccount.current.getResources().getString(R.string.vk_wall_post_error));
    }
}
