/*
 * Receives the trimmed message and the nickname, which may be null, on send.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

public interface OnSendListener {
    void onSend(String message, String nickname);
}
