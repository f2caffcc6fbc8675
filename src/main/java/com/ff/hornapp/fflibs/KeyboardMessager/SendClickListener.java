/*
 * Hands the message and nickname to the host's send listener if one is set, then resets the field.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (this.fragment.sendListener != null) {
            this.fragment.sendListener.onSend(this.fragment.editText.getActualText(), this.fragment.nickname);
        }
        this.fragment.nickname = null;
        // The prefix is reset before the clear so that clearing takes the plain path in
        // onTextChanged. That path reports empty text, which turns the send button off.
        this.fragment.editText.setNicknameSubStringLength(0);
        this.fragment.editText.getText().clear();
    }

    SendClickListener(KeyboardMessageFragment fragment) {
        this.fragment = fragment;
    }

    final KeyboardMessageFragment fragment;
}
