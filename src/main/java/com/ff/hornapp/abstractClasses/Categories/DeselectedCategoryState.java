/*
 * Map with "selected" set to "0", given to an item when the click listener deselects it.
 */
package com.ff.hornapp.abstractClasses.Categories;

import java.util.HashMap;

final class DeselectedCategoryState extends HashMap{
    final CategoriesAdapter adapter;

    DeselectedCategoryState(final CategoriesAdapter adapter){
        this.adapter = adapter;
        put("selected", "0");
    }
}
