/*
 * Result callback used by ResourcesFragment.refresh. On success it first checks the device
 * location when the model is a BaseProvider and the fragment is attached, then passes the results
 * to loadResources. Errors are handled the same way as in ErrorListener.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.os.Handler;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.DetectedFlagParams;
import com.ff.hornapp.LocationDetectTask;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.BaseProvider;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ResultCallback;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

final class LocationLoadListener implements ResultCallback {
    final ResourcesFragment owner;

    LocationLoadListener(ResourcesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onError(String error) {
        this.owner.refreshLayout.setRefreshing(false);
        if (error == null) {
            AppUtils.showMessage(this.owner.getActivity(), this.owner.getActivity().getResources().getString(R.string.need_auth));
        } else if (error.equals("404")) {
            MainAccount.resetRegistration();
        }

    }

    @Override
    public final void onSuccess(ArrayList results) {
        BaseRequest model = this.owner.getModel();

        if (model instanceof BaseProvider && this.owner.getActivity() != null) {
            // The host activity must be a MainAccount, or this cast throws.
            MainAccount account = (MainAccount) this.owner.getActivity();
            if (account.getCurrentLocation() == null) {
                // With no known location, a LocationDetectTask is posted on the calling thread's
                // looper half a second later; with a location, a CanDetectLocation event is logged
                // to Flurry with the account's DetectedFlagParams.
                Handler handler = new Handler();
                handler.postDelayed(new LocationDetectTask(account), 500L);
            } else {
                FlurryAgent.logEvent("CanDetectLocation", new DetectedFlagParams(account));
            }
        }

        // Runs whether or not the location branch was taken.
        this.owner.loadResources(results);
    }
}
