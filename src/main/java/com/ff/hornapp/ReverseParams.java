package com.ff.hornapp;

import java.util.HashMap;

/**
 * Save options with "reverse" set, so the item is put at the top of the list.
 */
final class ReverseParams extends HashMap {

    ReverseParams() {
        // The flag is the string "true", not a boolean.
        put("reverse", "true");
    }

}
