/*
 * Option map {"patch": "true"}, passed with the settings payload to the user's save call.
 */
package com.ff.hornapp.mainMenu.subitems;

import java.util.HashMap;

final class PatchPayload extends HashMap {
    final CategoriesHelperHideListener owner;

    PatchPayload(CategoriesHelperHideListener owner) {
        this.owner = owner;
        put("patch", "true");
    }
}
