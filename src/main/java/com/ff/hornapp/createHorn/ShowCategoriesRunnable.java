package com.ff.hornapp.createHorn;

import android.support.v4.app.ae;
import android.view.MenuItem;

/**
 * Moves the category fragment transaction onto the activity's UI thread.
 */
final class ShowCategoriesRunnable implements Runnable {
    final CreateHorn horn;
    final ae fragmentManager;
    final MenuItem menuItem;

    ShowCategoriesRunnable(CreateHorn horn, ae fragmentManager, MenuItem menuItem) {
        super();
        this.horn = horn;
        this.fragmentManager = fragmentManager;
        this.menuItem = menuItem;
    }

    @Override public final void run() {
        this.horn.runOnUiThread(new CategoriesFragmentRunnable(this));
    }
}
