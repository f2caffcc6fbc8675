/*
 * Ends the horn fetch started in onCreateView. On success and on error alike, it writes the
 * "svotes" value captured before the fetch back onto the horn. It also marks listenerAttached, so
 * later applyCommentResults calls refresh the list rather than install the event listener.
 */
package com.ff.hornapp.DetailController;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class VoteSetCallback implements ErrorCallback {
    final DetailFragment fragment;
    final String value;

    VoteSetCallback(DetailFragment detailfragment, String s) {
        fragment = detailfragment;
        value = s;
    }

    @Override
    public final void onComplete(Map map) {
        fragment.listenerAttached = true;
        fragment.horn.set(new SvotesParams(this), new SilentValidateParams(this));
    }

    @Override
    public final void onError(String s) {
        fragment.listenerAttached = true;
        fragment.horn.set(new SvotesRetryParams(this), new ValidateRetryParams(this));
    }
}
