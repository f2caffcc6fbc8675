/*
 * Handles the server reply to a posted comment. On error it shows the text. On success it waits,
 * through LoginWaitListener, until the current user has settings. It then fills in the new
 * comment's local record, refreshes the list and bumps the horn's comment count on screen and in
 * the model. Last, it hides the keyboard and scrolls to the bottom.
 */
package com.ff.hornapp.DetailController;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class CommentPostCallback implements ErrorCallback {
    final String commentId;
    final CommentSendListener outer;

    CommentPostCallback(CommentSendListener outer, String commentId) {
        this.outer = outer;
        this.commentId = commentId;
    }

    @Override
    public void onError(String text) {
        AppUtils.showMessage(outer.fragment.getActivity(), text);
    }

    @Override
    public void onComplete(Map result) {
        if (AppUtils.currentUser.getValue("settings") == null) {
            // With no settings yet, the listener reruns onComplete with this same result once the
            // user reports settings, then unregisters itself.
            SaveListener del = new LoginWaitListener(this, result);
            AppUtils.currentUser.setEventListener(del);
        } else {
            if (outer.fragment.adapter != null) {
                outer.fragment.loadingIndicator.setVisibility(View.GONE);
                outer.fragment.notFoundView.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) com.nineoldandroids.view.ViewHelper.setAlpha(outer.fragment.loadingIndicator, 0.0F);
                String ownerFlag = (String) outer.fragment.horn.getValue("owner");
                String nickname;
                // Comments by the horn owner get the fixed escaped nickname, which
                // DetailScrollListener looks for when placing the crown helper.
                if (ownerFlag != null && ownerFlag.equals("1")) {
                    nickname = "\uD83D\uDC51";
                } else {
                    nickname = (String) AppUtils.currentUser.getValue("nickname");
                }
                outer.fragment.commentsSource.findById((String) result.get("id")).set(new CommentVotesMap(this, nickname), new PostValidateMap(this));
                outer.fragment.adapter.setItems(outer.fragment.commentsSource.getItems());
                // Update count
                String scommsStr = (String) outer.fragment.horn.getValue("scomms");
                // Example: scomms "4" becomes 5 and is written as "5" to the comments view and
                // back to the horn; a non-numeric value makes parseInt throw.
                int scomms = Integer.parseInt(scommsStr) + 1;
                scommsStr = String.valueOf(scomms);
                TextView tvComments = (TextView) outer.fragment.detailView.findViewById(R.id.comments);
                tvComments.setText(scommsStr);
                outer.fragment.horn.set(new CommentCountMap(this, scommsStr), new CountValidateMap(this));
                outer.fragment.commentsList.post(new PostCommentDoneRunnable(this));
            }
        }
    }
}
