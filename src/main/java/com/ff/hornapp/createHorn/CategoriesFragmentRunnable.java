/*
 * On the UI thread, commits the parent's transaction that puts the categories fragment into
 * R.id.categories. If the commit throws IllegalStateException, it calls onOptionsItemSelected with
 * the parent's menu item instead.
 */
package com.ff.hornapp.createHorn;

import com.ff.hornapp.R;

final class CategoriesFragmentRunnable implements Runnable {
    final ShowCategoriesRunnable parent;

    CategoriesFragmentRunnable(ShowCategoriesRunnable parent) {
        super();
        this.parent = parent;
    }

    @Override public final void run() {
        try {
            this.parent.transaction.replace(R.id.categories, this.parent.horn.categoriesFragment).commit();
        }
        catch(IllegalStateException e) {
            this.parent.horn.onOptionsItemSelected(this.parent.menuItem);
        }
    }
}
