/*
 * Turns the send button on with the blue icon when the reported text is non-empty, and off with
 * the plain icon otherwise.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.widget.ImageButton;

import com.ff.hornapp.R;

final class SendButtonTextWatcher implements OnTextChangeListener {
    SendButtonTextWatcher(KeyboardMessageFragment fragment, ImageButton sendButton) {
        this.fragment = fragment;
        this.sendButton = sendButton;
    }

    @Override
    public final void onTextChanged(String text) {
        // Text reported on typing is trimmed, so a message of only spaces after the prefix keeps
        // the button off.
        if (text.length() > 0) {
            sendButton.setEnabled(true);
            sendButton.setImageResource(R.drawable.ic_action_send_now_blue);
            return;
        }
        sendButton.setEnabled(false);
        sendButton.setImageResource(R.drawable.ic_action_send_now);
    }

    final KeyboardMessageFragment fragment;
    final ImageButton sendButton;
}
