/*
 * Ready listener for user horn lists. Each model it receives gets vote "0", and the second
 * argument is a ValidationParams built from this listener.
 */
package com.ff.hornapp.requests;

import com.ff.hornapp.fflibs.network.ReadyListener;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.HashMap;

final class UserHornSetup implements ReadyListener {
    final UserHornRequest owner;

    UserHornSetup(UserHornRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady(RemoteModel model) {
        model.set(new HashMap() {{
            put("vote", "0");
        }}, new ValidationParams(this));
    }
}
