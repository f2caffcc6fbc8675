package com.ff.hornapp.fflibs.KeyboardMessager;

import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    @Override
    public final void run() {
        ((InputMethodManager) this.fragment.editText.getContext().getSystemService("input_method")).showSoftInput(this.fragment.editText, 0);
    }

    ShowKeyboardRunnable(KeyboardMessageFragment fragment) {
        this.fragment = fragment;
    }

    final KeyboardMessageFragment fragment;
}
