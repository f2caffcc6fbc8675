/*
 * Posted 300 ms after SchoolCardLoadListener swaps in a new main menu; it opens page 2 of that
 * fragment's pager, but only while the current user has a school.
 */
package com.ff.hornapp;

import com.ff.hornapp.mainMenu.MainMenuFragment;

final class DelayedMenuSwitchRunnable implements Runnable {
    final SchoolCardLoadListener listener;
    final MainMenuFragment fragment;

    DelayedMenuSwitchRunnable(SchoolCardLoadListener listener, MainMenuFragment fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (AppUtils.currentUser.getMap("school") != null) {
            this.fragment.viewPager.setCurrentItem(2);
        }

    }
}
