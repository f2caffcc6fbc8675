package com.ff.hornapp.fflibs.KeyboardMessager;

import android.view.View;

public abstract interface OnFocusListener {
    abstract void onFocusChanged(View view, boolean hasFocus);
}
