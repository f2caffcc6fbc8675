/*
 * Handles a tap on the comments option of MyHornsFragment. It selects index 1, resets all three
 * labels and bolds only comments, and disables clicks on the labels and the root until expand
 * enables them again. It then passes the comments text and the index to every TextCallback in the
 * owner's listeners.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

import com.ff.hornapp.abstractClasses.expandable.TextCallback;

import java.util.Iterator;

final class MyCommentsClickListener implements OnClickListener {
    final MyHornsFragment owner;

    MyCommentsClickListener(MyHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.hornsText.setClickable(false);
        owner.likesText.setClickable(false);
        owner.commentsText.setClickable(false);
        owner.root.setClickable(false);
        owner.hornsText.setTypeface(null, Typeface.NORMAL);
        owner.commentsText.setTypeface(null, Typeface.NORMAL);
        owner.likesText.setTypeface(null, Typeface.NORMAL);
        owner.selectedIndex = 1;
        owner.commentsText.setTypeface(owner.commentsText.getTypeface(), Typeface.BOLD);
        Iterator iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            ((TextCallback) iterator.next()).onTextChanged(owner.commentsText.getText().toString(), owner.selectedIndex);
        }
    }
}
