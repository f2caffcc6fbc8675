/*
 * Update options that applyResults passes with each vote change, turning validation off.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.HashMap;

final class ValidateParams extends HashMap {
    final ResourcesFragment owner;

    ValidateParams(ResourcesFragment fragment) {
        this.owner = fragment;
        this.put("validate", "false");
    }
}
