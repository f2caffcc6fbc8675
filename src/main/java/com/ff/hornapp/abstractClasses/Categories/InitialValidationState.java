/*
 * Map with "validate" set to "false", paired with the initial category state in prepareItems.
 */
package com.ff.hornapp.abstractClasses.Categories;

import java.util.HashMap;

final class InitialValidationState extends HashMap {
    final CategoriesAdapter adapter;

    InitialValidationState(final CategoriesAdapter adapter){
        this.adapter = adapter;
        put("validate", "false");
    }
}
