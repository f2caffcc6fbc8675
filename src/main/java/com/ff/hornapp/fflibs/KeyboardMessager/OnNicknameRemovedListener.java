/*
 * Notified when the user edits away the nickname prefix in the field.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

public interface OnNicknameRemovedListener {
    void onNicknameRemoved();
}
