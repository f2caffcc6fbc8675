/*
 * Fetch options {"silent": "true", "validate": "false"} for the user refetch after a language
 * save.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class ValidateParams extends HashMap {
    final LanguageSaveCallback parent;

    ValidateParams(LanguageSaveCallback parent) {
        this.parent = parent;
        put("silent", "true");
        put("validate", "false");
    }
}
