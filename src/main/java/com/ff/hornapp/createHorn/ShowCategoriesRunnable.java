/*
 * Holds a CreateHorn, a prepared fragment transaction and a menu item so a delayed caller can move
 * to the UI thread. There CategoriesFragmentRunnable commits the transaction or falls back to the
 * menu item.
 */
package com.ff.hornapp.createHorn;

import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

final class ShowCategoriesRunnable implements Runnable {
    final CreateHorn horn;
    final FragmentTransaction transaction;
    final MenuItem menuItem;

    ShowCategoriesRunnable(CreateHorn horn, FragmentTransaction transaction, MenuItem menuItem) {
        super();
        this.horn = horn;
        this.transaction = transaction;
        this.menuItem = menuItem;
    }

    @Override public final void run() {
        this.horn.runOnUiThread(new CategoriesFragmentRunnable(this));
    }
}
