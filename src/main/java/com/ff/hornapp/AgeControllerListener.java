package com.ff.hornapp;

import com.ff.hornapp.age.AgeFragment;

/**
 * Listens to the welcome slide-out; nothing happens when it starts, and when it ends the age
 * fragment is shown inside the age controller container.
 */
final class AgeControllerListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final SlideOutClickListener owner;

    AgeControllerListener(SlideOutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(com.nineoldandroids.animation.Animator source) {
    }

    @Override
    public final void onAnimationEnd(com.nineoldandroids.animation.Animator source) {
        AgeFragment ageFragment = new AgeFragment();
        ageFragment.show(false, new AgeAcceptCallback(this));
        // Opens a fragment transaction on the owner's account fragment manager, adds the fragment
        // into R.id.ageController, and commits it.
        this.owner.account.getSupportFragmentManager().beginTransaction().replace(R.id.ageController, ageFragment).commit();
    }

    @Override
    public final void onAnimationCancel(com.nineoldandroids.animation.Animator source) {
    }

    @Override
    public final void onAnimationRepeat(com.nineoldandroids.animation.Animator source) {
    }
}
