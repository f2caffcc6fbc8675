/*
 * When a request succeeds, syncs preferences through MainAccount. Errors and the result list are
 * ignored.
 */
package com.ff.hornapp;

import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class RefreshCallback implements ResultCallback {

    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onSuccess(ArrayList result) {
        MainAccount.syncPreferences();
    }

}
