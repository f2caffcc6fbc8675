/*
 * Handles the comment list request. On error it clears the results and reacts to the error code.
 * On success it delivers the list right away if the blur task is done, and otherwise parks it in a
 * PendingCommentsCallback for the blur task to fire later.
 */
package com.ff.hornapp.DetailController;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ResultCallback;

import java.util.ArrayList;

final class CommentLoadCallback implements ResultCallback
{
    final DetailFragment host;

    CommentLoadCallback(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onError(String error)
    {
        if (host.getActivity() != null)
        {
            host.applyCommentResults(null);

            // A "404" resets registration, a null error shows the need-auth message, and any other
            // error only clears the results.
            if (error != null)
            {
                if (error.equals("404"))
                {
                    MainAccount.resetRegistration();
                }
            }
            else
            {
                AppUtils.showMessage(host.getActivity(), host.getActivity().getResources().getString(R.string.need_auth));
            }
        }
    }

    @Override
    public final void onSuccess(ArrayList resultList)
    {
        if (host.blurTask.done)
        {
            host.onCommentsLoaded(resultList);
        }
        else
        {
            host.blurTask.listener = new PendingCommentsCallback(this, resultList);
        }
    }
}
