/*
 * Wraps a lang value as the nested map {"0": {"lang": lang}}, using the Alt inner map.
 */
package com.ff.hornapp.mainMenu.notifications;

import java.util.HashMap;

final class LangRequestOuterAlt extends HashMap {
    final NotificationsFragment owner;
    final String lang;

    LangRequestOuterAlt(NotificationsFragment owner, String lang) {
        this.owner = owner;
        this.lang = lang;
        // This comes after lang is set, because LangRequestInnerAlt reads owner.lang in its
        // constructor.
        put("0", new LangRequestInnerAlt(this));
    }
}
