/*
 * Deferred action that, when run, opens CreateHorn's categories for the menu item captured at
 * construction.
 */
package com.ff.hornapp.createHorn;

import android.view.MenuItem;

final class MenuItemCallback implements SimpleCallback {
	MenuItemCallback(CreateHorn createHorn, MenuItem menuItem) {
        this.horn = createHorn;
        this.item = menuItem;
    }

    final CreateHorn horn;
	final MenuItem item;

	@Override
	public final void run() {
		horn.openCategories(item);
	}
}
