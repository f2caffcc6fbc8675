/*
 * Progress listener that reacts only to LIST_UPDATED. It copies the shared category list under its
 * lock and passes the copy to the fragment's adapter, which resets the selection and redraws.
 * Other values are ignored.
 */
package com.ff.hornapp.abstractClasses.Categories;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ProgressConstants;
import com.ff.hornapp.fflibs.network.ProgressListener;

import java.util.ArrayList;

final class CategoriesRefreshListener implements ProgressListener {
    final CategoriesFragment fragment;

    CategoriesRefreshListener(final CategoriesFragment fragment){
        this.fragment = fragment;
    }
    @Override
    final public void onProgress(int data) {
        if (data == ProgressConstants.LIST_UPDATED){
            synchronized (AppUtils.categories.getItems()) {
                // fragment.adapter is set in onCreateView before this listener is registered.
                fragment.adapter.setItems(new ArrayList(AppUtils.categories.getItems()));
            }
        }
    }
}
