/*
 * Runs after the user refetch that follows a language save. It sets the categories' condition to
 * {"0": {"lang": stored language}} and posts a queued remove=true request, which ListCallback
 * answers by refreshing the menu.
 */
package com.ff.hornapp.settings;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class FetchCallback implements ErrorCallback {
    final LanguageSaveCallback parent;

    FetchCallback(LanguageSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onError(String e) {

    }

    @Override
    public final void onComplete(Map result) {
        AppUtils.categories.setConditions(new LanguageMapParams(this));
        AppUtils.categories.postQueued(null, new RemoveParams(this), new ListCallback(this));
    }
}
