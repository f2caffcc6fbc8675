package com.ff.hornapp;

import com.ff.hornapp.abstractClasses.mainPager.ListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Once the fetched horn has been laid out, opens it in the detail view, sliding in from the top
 * as no cell shows it, and reports success to the callback.
 */
final class HornLoadListener implements ListCallback {

    final HornFetchCallback holder;
    final Map result;

    HornLoadListener(HornFetchCallback holder, Map result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void onResult(ArrayList list) {
        // The horn's ids from the notification ("cid", "pcid") lead the detail to the comment.
        HashMap options = new HashMap();
        // The value is the string "false", not a boolean.
        options.put("validate", "false");
        holder.horn.set(holder.parent.params, options);
        // The loaded list is not read; the updated horn itself is opened against the current
        // item's adapter.
        MainAccount.getMainMenu().openDetail(null, holder.horn, MainAccount.currentMenuItem().getAdapter());
        if (holder.parent.callback != null)
            holder.parent.callback.onSuccess();
    }

}
