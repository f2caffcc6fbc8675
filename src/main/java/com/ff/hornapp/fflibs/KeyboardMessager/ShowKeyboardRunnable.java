/*
 * Asks the input method manager to show the soft keyboard for the fragment's edit text. The
 * fragment posts this with a delay after requesting focus.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    @Override
    public final void run() {
        ((InputMethodManager) this.fragment.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.fragment.editText, 0);
    }

    ShowKeyboardRunnable(KeyboardMessageFragment fragment) {
        this.fragment = fragment;
    }

    final KeyboardMessageFragment fragment;
}
