/*
 * Forwards focus changes of the message field to the fragment's focusListener. The listener is
 * read at each event, so it may be set or swapped after creation, and nothing happens while it is
 * null.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.fragment.focusListener != null)
            this.fragment.focusListener.onFocusChanged(view, hasFocus);
    }

    FocusChangeListener(KeyboardMessageFragment fragment) {
        this.fragment = fragment;
    }

    final KeyboardMessageFragment fragment;
}
