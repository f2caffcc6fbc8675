/*
 * Holds a CreateHorn and a menu item so a delayed caller can move to the UI thread. There
 * MenuDoneRunnable restores and enables the item.
 */
package com.ff.hornapp.createHorn;

import android.view.MenuItem;

final class EnableMenuItemRunnable implements Runnable {
    final MenuItem menuItem;
    final CreateHorn horn;

    EnableMenuItemRunnable(CreateHorn horn, MenuItem menuItem) {
        super();
        this.horn = horn;
        this.menuItem = menuItem;
    }

    @Override public final void run() {
        this.horn.runOnUiThread(new MenuDoneRunnable(this));
    }
}
