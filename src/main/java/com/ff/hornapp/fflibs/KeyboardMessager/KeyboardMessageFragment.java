/*
 * Shows a message field and send button that slide in from 50 dp below. Inserting a nickname
 * writes it, followed by ", ", as a locked prefix and raises the keyboard. Helper listener classes
 * read and reset the shared fields editText and nickname, and they report focus and sends to the
 * host through focusListener and sendListener.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

public final class KeyboardMessageFragment extends Fragment {

    KeyboardControllerEditText editText;
    /**
     * Nickname passed along with the message; the helpers set it to null on send or when the
     * prefix is deleted, and insertNickname does not set it.
     */
    public String nickname;

    public OnFocusListener focusListener;
    public OnSendListener sendListener;

    public final void insertNickname(SpannableString nick) {
        editText.requestFocus();
        // Posted to the view so the keyboard is requested 200 ms later on the UI thread, after the
        // focus request.
        editText.postDelayed(new ShowKeyboardRunnable(this), 200L);
        editText.setText(TextUtils.concat(nick, ", "));
        // The prefix length counts the nickname plus ", ", for example 3 + 2 = 5 for "Bob"; it is
        // set after setText so the new text is already in place.
        editText.setNicknameSubStringLength(nick.length() + 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.keyboard_message_view, container, false);

        editText = (KeyboardControllerEditText) root.findViewById(R.id.textBody);
        ImageButton sendButton = (ImageButton) root.findViewById(R.id.sendButton);

        editText.setOnTextChangeListener(new SendButtonTextWatcher(this, sendButton));
        editText.setOnRemoveParentIdListener(new ClearNicknameListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
        this.editText.setOnFocusChangeListener(new FocusChangeListener(this));

        // The view starts 50 dp below its place and moves up over 200 ms; the listener clears the
        // animation when it ends.
        Animation anim = new TranslateAnimation(0, 0,
                AppUtils.dpToPx(getActivity(), 50.0F), 0);

        anim.setDuration(200);
        anim.setAnimationListener(new SlideInAnimationListener(this, root));
        root.startAnimation(anim);
        return root;
    }
}
