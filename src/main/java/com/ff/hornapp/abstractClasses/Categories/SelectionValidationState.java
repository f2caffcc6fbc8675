/*
 * Map with "validate" set to "false", paired with the selected state when an item is selected.
 */
package com.ff.hornapp.abstractClasses.Categories;

import java.util.HashMap;

final class SelectionValidationState extends HashMap{
    final CategoriesAdapter adapter;

    SelectionValidationState(final CategoriesAdapter adapter){
        this.adapter = adapter;
        put("validate", "false");
    }
}
