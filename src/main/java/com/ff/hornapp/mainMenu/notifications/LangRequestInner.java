/*
 * Builds a one-entry map that copies its owner's lang value under the key "lang".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class LangRequestInner extends HashMap {
    final LangRequestOuter owner;

    LangRequestInner(LangRequestOuter owner) {
        this.owner = owner;
        put("lang", owner.lang);
    }
}
