/*
 * Map with "validate" set to "false", paired with the deselected state when an item is deselected.
 */
package com.ff.hornapp.abstractClasses.Categories;

import java.util.HashMap;

final class DeselectionValidationState extends HashMap{
    final CategoriesAdapter adapter;

    DeselectionValidationState(final CategoriesAdapter adapter){
        this.adapter = adapter;
        put("validate", "false");
    }
}
