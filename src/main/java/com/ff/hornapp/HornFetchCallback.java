/*
 * Handles the outcome of a horn fetch that HornFetchTask starts. An error cancels through the
 * task's StateCallback when one was given. A success is loaded into the current menu item's cell
 * view by a HornLoader. While no menu item exists yet, HornRetryPoster tries again after 500 ms.
 */
package com.ff.hornapp;

import android.os.Handler;

import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.mainMenu.HornLoader;
import com.ff.hornapp.models.Horn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class HornFetchCallback implements ErrorCallback {

    final HornFetchTask parent;
    final Horn horn;

    HornFetchCallback(HornFetchTask parent, Horn horn) {
        this.parent = parent;
        this.horn = horn;
    }

    @Override
    public final void onError(String error) {
        if (parent.callback != null)
            parent.callback.onCancel();
    }

    @Override
    public final void onComplete(Map result) {
        // Menu not ready yet: retry shortly
        if (MainAccount.currentMenuItem() == null)
            new Handler().postDelayed(new HornRetryPoster(this, result), 500);
        else {
            ArrayList list = new ArrayList();
            // The loader takes a list of maps, so the single result becomes a one-item list.
            list.add((HashMap) result);
            HornLoader loader = new HornLoader(MainAccount.current, MainAccount.currentMenuItem().cellView, AppUtils.getLoaderSetting(MainAccount.current));
            loader.setSource(list, new HornLoadListener(this, result));
            loader.start();
        }
    }

}
