/*
 * Categories fragment whose adapter is a CategoryChecker built from the host activity and this
 * fragment's type. type is read when createAdapter runs, so it must be assigned before then.
 */
package com.ff.hornapp.createHorn.categories;

import com.ff.hornapp.abstractClasses.Categories.CategoriesAdapter;
import com.ff.hornapp.abstractClasses.Categories.CategoriesFragment;

public final class CategoryPickerFragment extends CategoriesFragment {
    public String type;

    @Override protected final CategoriesAdapter createAdapter() {
        return new CategoryChecker(this.getActivity(), this.type);
    }
}
