/*
 * When the animation it listens to ends, shows the helper box anchored to the given view inside
 * the comment list's parent, with the helper text and both width limits. It attaches a
 * HeaderHelperDismissCallback for closing. The fields keep the values captured at setup, and the
 * overlay field is what the dismiss chain later fades out and removes.
 */
package com.ff.hornapp.DetailController;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ff.hornapp.componentClasses.helper.HelperBox;

final class OverlayAnimEndListener implements Animation.AnimationListener {
    final int emphasizeWidth;
    final HelperBox helperBox;
    final View anchor;
    final int textMaxWidth;
    final HeaderHelperOverlayCallback owner;
    final RelativeLayout overlay;
    final String helperText;

    OverlayAnimEndListener(HeaderHelperOverlayCallback owner, HelperBox helperBox, View anchor, String helperText, int textMaxWidth, int emphasizeWidth, RelativeLayout overlay) {
        this.owner = owner;
        this.helperBox = helperBox;
        this.anchor = anchor;
        this.helperText = helperText;
        this.textMaxWidth = textMaxWidth;
        this.emphasizeWidth = emphasizeWidth;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        helperBox.show(anchor, (View) owner.host.commentsList.getParent(), helperText, textMaxWidth, emphasizeWidth, new HeaderHelperDismissCallback(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
