/*
 * Runs after PostFailedCallback's one-second delay and hands FinishRunnable to the UI thread of
 * MainAccount.current.
 */
package com.ff.hornapp.createHorn;

import com.ff.hornapp.MainAccount;

final class FinishDelayRunnable implements Runnable {
	FinishDelayRunnable(PostFailedCallback parent) {
        this.parent = parent;
    }

    final PostFailedCallback parent;

	@Override
	public final void run() {
		MainAccount.current.runOnUiThread(new FinishRunnable(this));
	}
}
