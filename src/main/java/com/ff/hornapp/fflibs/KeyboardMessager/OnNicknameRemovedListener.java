package com.ff.hornapp.fflibs.KeyboardMessager;

public abstract interface OnNicknameRemovedListener {
    abstract void onNicknameRemoved();
}
