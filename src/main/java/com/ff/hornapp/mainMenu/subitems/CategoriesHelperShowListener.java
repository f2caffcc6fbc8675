/*
 * Runs after the categories panel's expand animation. Unless the "categoriesViewHelperShown" flag
 * in the "FFPref" preferences is already true, it schedules ShowHelperRunnable 500 ms later to
 * fade in the helper view. HelperFadeOutListener sets that flag once the helper has faded out, so
 * the helper keeps appearing until one full show-and-hide cycle has finished.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.content.Context;
import android.os.Handler;

final class CategoriesHelperShowListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final NewHornsFragment owner;

    CategoriesHelperShowListener(NewHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        if (!owner.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE).getBoolean("categoriesViewHelperShown", false)) {
            new Handler().postDelayed(new ShowHelperRunnable(owner), 500);
        }
    }

    @Override
    public final void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
