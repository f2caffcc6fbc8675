/*
 * Receives the field's text after the nickname prefix on each change.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

public interface OnTextChangeListener {
    void onTextChanged(String newText);
}
