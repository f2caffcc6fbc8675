/*
 * On the UI thread, asks MainAccount.current to show the agreement in ListMode.second, with
 * StartCreateHornCallback as the action callback.
 */
package com.ff.hornapp.createHorn;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.ListMode;

final class FinishRunnable implements Runnable {
	FinishRunnable(FinishDelayRunnable finishDelayRunnable) {
        this.parent = finishDelayRunnable;
    }

    final FinishDelayRunnable parent;

	@Override
	public final void run() {
		MainAccount.current.showAgreement(new StartCreateHornCallback(this), ListMode.second);
	}
}
