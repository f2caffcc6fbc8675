/*
 * Map with "selected" set to "1", applied when a selection is allowed; getView then shows the
 * overlay.
 */
package com.ff.hornapp.abstractClasses.Categories;

import java.util.HashMap;

final class SelectedCategoryState extends HashMap {
    final CategoriesAdapter adapter;

    SelectedCategoryState(final CategoriesAdapter adapter){
        this.adapter = adapter;
        put("selected", "1");
    }
}
