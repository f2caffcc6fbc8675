/*
 * Closes the open hashtag panel when the panel is tapped and clears hiddenView. A blur still
 * running then drops its result; hiddenKey is left as it was.
 */
package com.ff.hornapp.mainMenu;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final HashtagsClickListener parentListener;

    ResetClickListener(HashtagsClickListener parent) {
        super();
        this.parentListener = parent;
    }

    public final void onClick(View view) {
        this.parentListener.feedAdapter.hideHashtags(this.parentListener.feedAdapter.hiddenView);
        this.parentListener.feedAdapter.hiddenView = null;
    }
}
