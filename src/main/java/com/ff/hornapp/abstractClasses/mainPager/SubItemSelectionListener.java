/*
 * Forwards a sub item's text change to ResourcesFragment.onSelectionChanged, passing only the id
 * and dropping the text.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.abstractClasses.expandable.TextCallback;

final class SubItemSelectionListener implements TextCallback {
    final ResourcesFragment owner;

    SubItemSelectionListener(ResourcesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onTextChanged(String text, int id) {
        this.owner.onSelectionChanged(id);
    }
}
