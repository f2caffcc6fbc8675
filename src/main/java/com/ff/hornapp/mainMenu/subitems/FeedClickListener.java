/*
 * Click handler on the MyHornsFragment root view. It notifies every registered TextCallback with
 * null text and the currently selected index, and leaves the selection, clickability and fonts
 * unchanged.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.View;
import android.view.View.OnClickListener;

import com.ff.hornapp.abstractClasses.expandable.TextCallback;

import java.util.Iterator;

final class FeedClickListener implements OnClickListener {
    final MyHornsFragment owner;

    FeedClickListener(MyHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Iterator iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            ((TextCallback) iterator.next()).onTextChanged(null, owner.selectedIndex);
        }
    }
}
