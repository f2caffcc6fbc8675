/*
 * Wraps a lang value as the nested map {"0": {"lang": lang}}.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class LangRequestOuter extends HashMap {
    final NotificationsFragment owner;
    final String lang;

    LangRequestOuter(NotificationsFragment owner, String lang) {
        this.owner = owner;
        this.lang = lang;
        // This must follow the lang assignment, because the nested map reads owner.lang while it
        // is built.
        put("0", new LangRequestInner(this));
    }
}
