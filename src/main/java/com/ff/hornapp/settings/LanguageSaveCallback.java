/*
 * First step after a language change is saved. It refetches the current user with silent=true and
 * validate=false and passes FetchCallback to continue the chain; errors are ignored.
 */
package com.ff.hornapp.settings;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class LanguageSaveCallback implements ErrorCallback {
    final Settings activity;

    LanguageSaveCallback(Settings activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String e) {

    }

    @Override
    public final void onComplete(Map result) {
        AppUtils.currentUser.fetch(null, new ValidateParams(this), new FetchCallback(this));
    }
}
