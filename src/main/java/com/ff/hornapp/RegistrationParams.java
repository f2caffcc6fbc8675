/*
 * Request parameters for registration: an empty nickname plus the given language and dhash, with
 * the account kept alongside.
 */
package com.ff.hornapp;

import java.util.HashMap;

final class RegistrationParams extends HashMap {

    final MainAccount account;
    final String lang;
    final String dhash;

    RegistrationParams(MainAccount account, String lang, String dhash) {
        this.account = account;
        this.lang = lang;
        this.dhash = dhash;
        put("nickname", "");
        put("lang", this.lang);
        put("dhash", this.dhash);
    }

}
