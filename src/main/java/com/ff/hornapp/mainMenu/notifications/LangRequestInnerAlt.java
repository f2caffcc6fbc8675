/*
 * Builds a one-entry map that copies the lang value of its LangRequestOuterAlt owner under the key
 * "lang".
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class LangRequestInnerAlt extends HashMap {
    final LangRequestOuterAlt owner;

    LangRequestInnerAlt(LangRequestOuterAlt owner) {
        this.owner = owner;
        put("lang", owner.lang);
    }
}
