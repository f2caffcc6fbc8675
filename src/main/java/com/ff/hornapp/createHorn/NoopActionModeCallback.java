/*
 * Selection action-mode callback that lets the mode start and reports every item click as handled
 * by returning true, so the items do not run their default actions on hornText.
 */
package com.ff.hornapp.createHorn;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class NoopActionModeCallback implements ActionMode.Callback {
	NoopActionModeCallback(BlurSeekEndListener blurSeekEndListener) {
        this.parent = blurSeekEndListener;
    }

    final BlurSeekEndListener parent;

	@Override
	public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return true;
	}

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		return true;
	}

	@Override public final void onDestroyActionMode(ActionMode mode) {}

	@Override
	public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return true;
	}
}
