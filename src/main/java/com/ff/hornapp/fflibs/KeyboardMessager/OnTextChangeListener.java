package com.ff.hornapp.fflibs.KeyboardMessager;

public abstract interface OnTextChangeListener {
    abstract void onTextChanged(String newText);
}
