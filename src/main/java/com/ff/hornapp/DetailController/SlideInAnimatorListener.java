/*
 * Hands control from the opening animation over to scrolling. From this point DetailScrollListener
 * moves the header and blur as the list scrolls, and the blur snapshot is taken 150 ms later
 * through DelayedBlurRunnable and ExecuteBlurTaskRunnable.
 */
package com.ff.hornapp.DetailController;

import android.os.Handler;
import android.view.View;

import com.ff.hornapp.R;

/**
 * When the slide-in animation ends, moves the detail view into the list footer and starts the blur.
 */
final class SlideInAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final DetailFragment fragment;

    SlideInAnimatorListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        fragment.detailView.clearAnimation();
        // Mirrors the y == 0 branch of DetailScrollListener: the view leaves its parent before the
        // adapter's footer is shown.
        fragment.rootView.removeView(fragment.detailView);
        fragment.adapter.showFooter();
        fragment.detailView.findViewById(R.id.shareView).setVisibility(View.INVISIBLE);
        fragment.commentsList.setOnScrollListener(new DetailScrollListener(this));
        new Handler().postDelayed(new DelayedBlurRunnable(this), 150);
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
    }
}
