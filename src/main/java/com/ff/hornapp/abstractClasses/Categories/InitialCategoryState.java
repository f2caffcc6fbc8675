/*
 * Map with "selected" set to "0", given to every item by CategoriesAdapter.prepareItems.
 */
package com.ff.hornapp.abstractClasses.Categories;

import java.util.HashMap;

final class InitialCategoryState extends HashMap{
    final CategoriesAdapter adapter;

    InitialCategoryState(final CategoriesAdapter adapter){
        this.adapter = adapter;
        put("selected", "0");
    }
}
