/*
 * Receives the result of the pull-to-refresh comments query. A success hands the list to
 * onCommentsLoaded, and an error applies no votes through applyCommentResults(null), which still
 * updates the screen state.
 */
package com.ff.hornapp.DetailController;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class CommentsRefreshCallback implements ResultCallback {
    final DetailFragment fragment;

    CommentsRefreshCallback(DetailFragment detailfragment) {
        fragment = detailfragment;
    }

    @Override
    public final void onError(String s) {
        // Nothing runs once the fragment has left its activity.
        if (fragment.getActivity() != null) {
            fragment.applyCommentResults(null);
            // A "404" message resets the registration, and a null message shows the need-auth
            // text. Any other message only ends the refresh.
            if (s != null) {
                if (s.equals("404")) {
                    MainAccount.resetRegistration();
                }
            } else {
                AppUtils.showMessage(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.need_auth));
            }
        }
    }

    @Override
    public final void onSuccess(ArrayList arraylist) {
        fragment.onCommentsLoaded(arraylist);
    }
}
