package com.ff.hornapp.createHorn;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Action mode callback that refuses to create or prepare the mode, so no text selection or copy
 * menu appears.
 */
final class RefusingActionModeCallback implements ActionMode.Callback {
	
	final BlurSeekGestureListener owner;

	/**
	 * The listener is stored as given; none of the callbacks read it.
	 */
	RefusingActionModeCallback(final BlurSeekGestureListener owner) {
		super();
		this.owner = owner;
	}

	/**@see {@link ActionMode.Callback#onCreateActionMode(ActionMode, Menu)}*/
	@Override
	public final boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
		// Returning false cancels the action mode before it is shown.
		return false;
	}

	/**@see {@link ActionMode.Callback#onActionItemClicked(ActionMode, MenuItem)}*/
	@Override
	public final boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
		// False leaves item clicks unhandled by this callback.
		return false;
	}

	/**@see {@link ActionMode.Callback#onDestroyActionMode(ActionMode)}*/
	@Override
	public final void onDestroyActionMode(final ActionMode mode) {
		
	}

	/**@see {@link ActionMode.Callback#onPrepareActionMode(ActionMode, Menu)}*/
	@Override
	public final boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
		// False reports the menu as unchanged, so it is not refreshed.
		return false;
	}
}
