/*
 * Last step of the language-save chain. When the queued category request succeeds, the main menu
 * items are rebuilt; errors are ignored.
 */
package com.ff.hornapp.settings;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class ListCallback implements ResultCallback {
    final FetchCallback parent;

    ListCallback(FetchCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onError(String e) {

    }

    @Override
    public final void onSuccess(ArrayList result) {
        MainAccount.refreshMenuItems();
    }
}
