/*
 * Request parameters map holding only silent set to "true", plus the account.
 */
package com.ff.hornapp;

import java.util.HashMap;

final class SilentParams extends HashMap {

    final MainAccount account;

    SilentParams(MainAccount account) {
        this.account = account;
        put("silent", "true");
    }

}
