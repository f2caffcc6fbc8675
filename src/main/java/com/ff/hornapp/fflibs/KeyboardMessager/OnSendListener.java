package com.ff.hornapp.fflibs.KeyboardMessager;

public abstract interface OnSendListener {
    abstract void onSend(String message, String nickname);
}
