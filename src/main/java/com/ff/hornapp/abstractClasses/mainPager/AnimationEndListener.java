/*
 * Listens to a nineoldandroids Animator on behalf of MainMenuFragment; of the four callbacks, only
 * onAnimationEnd does anything, and it reaches into the fragment's notificationsIcon field.
 */
package com.ff.hornapp.abstractClasses.mainPager;

/**
 * Clears the notifications icon animation when its scale animation ends.
 */
final class AnimationEndListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final MainMenuFragment owner;

    AnimationEndListener(MainMenuFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        // The fragment's notificationsIcon must be set by the time the animation ends, because it
        // is used here without a null check.
        this.owner.notificationsIcon.clearAnimation();
    }

    @Override
    public final void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
