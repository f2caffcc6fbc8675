/*
 * On the UI thread, sets the done icon and enables the menu item. It asks CreateHorn for its
 * delayed helper while "helperCreateCategoriesShown" in the private "FFPref" preferences is not
 * true.
 */
package com.ff.hornapp.createHorn;

import android.content.Context;
import android.content.SharedPreferences;

import com.ff.hornapp.R;

final class MenuDoneRunnable implements Runnable {
    final EnableMenuItemRunnable parent;

    MenuDoneRunnable(EnableMenuItemRunnable parent) {
        super();
        this.parent = parent;
    }

    @Override public final void run() {
        this.parent.menuItem.setIcon(R.drawable.ic_action_done);
        this.parent.menuItem.setEnabled(true);
        SharedPreferences prefs = this.parent.horn.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        // Nothing here sets the flag, so the helper is requested on every run while it stays
        // false.
        if(!prefs.getBoolean("helperCreateCategoriesShown", false)) {
            this.parent.horn.showHelperDelayed();
        }
    }
}
