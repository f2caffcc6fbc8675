package com.ff.hornapp;

import com.ff.hornapp.age.AgeFragment;

/**
 * Attached to an age controller; nothing happens on the first callback, and on the second the age
 * fragment is shown inside the age controller container.
 */
final class AgeControllerListener implements com.c.a.b_2 {
    final SlideOutClickListener owner;

    AgeControllerListener(SlideOutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.c.a.a_2 source) {
    }

    @Override
    public final void b(com.c.a.a_2 source) {
        AgeFragment ageFragment = new AgeFragment();
        ageFragment.show(false, new AgeAcceptCallback(this));
        // Opens a fragment transaction on the owner's account fragment manager, adds the fragment
        // into R.id.ageController, and commits it.
        this.owner.account.fragmentManager.a().a(R.id.ageController, ageFragment).a();
    }
}
