package com.ff.hornapp.abstractClasses.mainPager;

/**
 * Clears the notifications icon animation when the animation reports through b.
 */
final class AnimationEndListener implements com.c.a.b_2 {
    final MainMenuFragment owner;

    AnimationEndListener(MainMenuFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void a(com.c.a.a_2 animation) {
    }

    @Override
    public final void b(com.c.a.a_2 animation) {
        this.owner.notificationsIcon.clearAnimation();
    }
}
