/*
 * Animator listener for the badge's pop-in animation in CategoriesTitleItem. When the animation
 * ends, it clears any view animation left on the badge circle. Its start, cancel and repeat
 * callbacks do nothing.
 */
package com.ff.hornapp.mainMenu.subitems;

final class CountBounceListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final CategoriesTitleItem owner;

    CountBounceListener(CategoriesTitleItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        owner.circle.clearAnimation();
    }

    @Override
    public final void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
