/*
 * Update options that applyResults passes when setting text sizes: validation off and silent on,
 * unlike the ValidateParams used for votes.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.HashMap;

final class SilentValidateParams extends HashMap {
    final ResourcesFragment owner;

    SilentValidateParams(ResourcesFragment fragment) {
        this.owner = fragment;
        this.put("validate", "false");
        this.put("silent", "true");
    }
}
