/*
 * Result callback used by ResourcesFragment.loadNextPage: a successful page goes on to
 * loadResources, while a failure stops the refresh spinner and, in two cases, does more.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class ErrorListener implements ResultCallback {
    final ResourcesFragment owner;

    ErrorListener(ResourcesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onError(String error) {
        this.owner.refreshLayout.setRefreshing(false);
        // A null error shows the need_auth message and the text "404" resets registration; any
        // other error only ends the spinner.
        if (error == null) {
            AppUtils.showMessage(this.owner.getActivity(), this.owner.getActivity().getResources().getString(R.string.need_auth));
        } else if (error.equals("404")) {
            MainAccount.resetRegistration();
        }

    }

    @Override
    public final void onSuccess(ArrayList results) {
        this.owner.loadResources(results);
    }
}
