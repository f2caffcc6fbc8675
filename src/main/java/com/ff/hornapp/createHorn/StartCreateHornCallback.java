/*
 * Agreement action that starts a new CreateHorn activity, using as context the CreateHorn held by
 * PostFailedCallback three links back.
 */
package com.ff.hornapp.createHorn;

import android.content.Intent;

import com.ff.hornapp.ActionCallback;

final class StartCreateHornCallback implements ActionCallback {
	StartCreateHornCallback(FinishRunnable finishRunnable) {
        this.parent = finishRunnable;
    }

    final FinishRunnable parent;

	@Override
	public final void onAction() {
		Intent intent = new Intent(parent.parent.parent.horn, CreateHorn.class);
		parent.parent.parent.horn.startActivity(intent);
	}
}
