/*
 * Runs 6 seconds after the helper fades in. If NewHornsFragment still has an activity, it moves
 * the fade-out onto the UI thread.
 */
package com.ff.hornapp.mainMenu.subitems;

final class HelperHideDelayRunnable implements Runnable {
    final HelperFadeInListener owner;

    HelperHideDelayRunnable(HelperFadeInListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.owner.owner.owner.getActivity() != null) {
            owner.owner.owner.owner.getActivity().runOnUiThread(new HelperHideUiRunnable(this));
        }
    }
}
