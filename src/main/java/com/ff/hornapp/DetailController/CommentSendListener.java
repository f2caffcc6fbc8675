/*
 * Posts each sent message as a comment through commentsSource, with commentId as the reply parent
 * (null for top level) and CommentPostCallback handling the reply.
 */
package com.ff.hornapp.DetailController;

import com.ff.hornapp.fflibs.KeyboardMessager.OnSendListener;

final class CommentSendListener implements OnSendListener {
    final DetailFragment fragment;

    CommentSendListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String message, String commentId) {
        fragment.commentsSource.postJson(new CommentParamsMap(this, message, commentId), new ConvertTimeParamsMap(this), new CommentPostCallback(this, commentId));
    }
}
