/*
 * Completion callback for a heart gesture. If the heart is still enabled, meaning no tap and no
 * full left drag cast a vote, it cross-fades from any partial drag state back to the normal heart
 * over 300 ms. It then re-enables the heart in every case, so the next gesture starts from a clean
 * state.
 */
package com.ff.hornapp.DetailController;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import static com.nineoldandroids.view.ViewHelper.getAlpha;
import static com.nineoldandroids.view.ViewHelper.setAlpha;

final class HeartResetCallback implements CompletionCallback {

    final ImageView tempHeart;
    final CommentHeartImage heartImage;
    final CommentListAdapter owner;

    HeartResetCallback(CommentListAdapter owner, CommentHeartImage heartImage, ImageView tempHeart) {
        this.owner = owner;
        this.heartImage = heartImage;
        this.tempHeart = tempHeart;
    }

    @Override
    public final void onComplete() {
        if (this.heartImage.isEnabled()) {
            float tempHeartAlpha = getAlpha(this.tempHeart);
            Animation fadeInAnim = new AlphaAnimation(getAlpha(this.heartImage) * 1f, 1f);
            fadeInAnim.setDuration(300);
            fadeInAnim.setAnimationListener(new CrossFadeEndListener(this.owner, this.tempHeart, this.heartImage));
            Animation fadeOutAnim = new AlphaAnimation(tempHeartAlpha, 0f);
            fadeOutAnim.setDuration(300);
            fadeOutAnim.setAnimationListener(new ClearAnimationListener(this.owner, this.tempHeart));
            // The animation alpha combines with the view's own alpha. The real alphas are
            // therefore set to 1, and the start values captured above keep the current look as the
            // fade begins.
            setAlpha(this.heartImage, 1.0f);
            setAlpha(this.tempHeart,1.0f);
            this.heartImage.startAnimation(fadeInAnim);
            this.tempHeart.startAnimation(fadeOutAnim);
        }

        this.heartImage.setEnabled(true);
    }
}
