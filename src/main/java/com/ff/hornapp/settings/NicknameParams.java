/*
 * Holds the save body {"nickname": value} for one nickname change, using the object the preference
 * passed in.
 */
package com.ff.hornapp.settings;

import java.util.HashMap;

final class NicknameParams extends HashMap {
    final NicknameChangeListener owner;
    final Object nickname;

    NicknameParams(NicknameChangeListener owner, Object nickname) {
        this.owner = owner;
        this.nickname = nickname;
        put("nickname", nickname);
    }
}
