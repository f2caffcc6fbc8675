/*
 * Last step after a comment posts: hides the keyboard, then scrolls the comments to the bottom.
 */
package com.ff.hornapp.DetailController;

import com.ff.hornapp.AppUtils;

final class PostCommentDoneRunnable implements Runnable {
    final CommentPostCallback outer;

    PostCommentDoneRunnable(CommentPostCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        AppUtils.hideKeyboard(outer.outer.fragment.getActivity());
        outer.outer.fragment.scrollToBottom();
    }
}
