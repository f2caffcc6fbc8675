/*
 * Receives focus changes of the message field, forwarded by the fragment.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.view.View;

public interface OnFocusListener {
    void onFocusChanged(View view, boolean hasFocus);
}
