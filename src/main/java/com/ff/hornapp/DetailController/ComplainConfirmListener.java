/*
 * When the complaint dialog is confirmed, posts a complaint about the menu's comment and thanks
 * the user.
 */
package com.ff.hornapp.DetailController;

import android.content.DialogInterface;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.models.DefaultModel;
import com.ff.hornapp.requests.CommentComplainRequest;

import java.util.HashMap;

final class ComplainConfirmListener implements DialogInterface.OnClickListener
{
    final CommentMenuItemListener host;

    ComplainConfirmListener(CommentMenuItemListener host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // No error callback is passed, and the thanks message appears right after posting without
        // waiting for the server's answer.
        new CommentComplainRequest().initWithName(host.host.getActivity(), DefaultModel.class, host.comment.id).postJson(new ComplainTypeParams(this), (HashMap) null, (ErrorCallback) null);

        AppUtils.showMessage(host.host.getActivity(), host.host.getActivity().getResources().getString(R.string.complain_thx));
    }
}
