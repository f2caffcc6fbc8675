/*
 * Runs one second after each startClickCooldown call; it removes one pending token and turns item
 * clicks back on once no tokens remain.
 */
package com.ff.hornapp.abstractClasses.mainPager;

final class ClickCooldownRunnable implements Runnable {
    final ResourcesFragment owner;

    ClickCooldownRunnable(ResourcesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        if (owner.pendingClicks.size() > 0) {
            owner.pendingClicks.remove(0);
        }

        if (owner.pendingClicks.size() == 0) {
            owner.clickEnabled = true;
        }
    }
}
