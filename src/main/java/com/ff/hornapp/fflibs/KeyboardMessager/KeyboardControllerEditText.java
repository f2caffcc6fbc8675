/*
 * A text field whose first nicknameLength characters form a locked prefix. The cursor is kept
 * behind that prefix, and listeners get only the text that follows it. Deleting into the prefix
 * drops it and reports the removal. The owner writes the text first and then sets the prefix
 * length. Both listeners should be set before text changes, because the removal listener and
 * setNicknameSubStringLength call theirs directly.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class KeyboardControllerEditText extends EditText {


    private OnTextChangeListener textChangeListener;
    private OnNicknameRemovedListener removeParentIdListener;
    /**
     * Length of the prefix, including its trailing ", "; 0 means there is no prefix.
     */
    private int nicknameLength = 0;

    public KeyboardControllerEditText(Context context) {
        super(context);
    }

    public KeyboardControllerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardControllerEditText(final Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the text after the prefix, trimmed; for example, "Bob, hi " with length 5 gives
     * "hi".
     */
    public String getActualText() {
        return getText().toString().substring(nicknameLength, getText().toString().length()).trim();
    }

    // Keeps the cursor behind the nickname prefix.
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A selection that starts anywhere in the prefix collapses to the end of the prefix; the
        // length check skips this while the text is shorter than the prefix.
        if (selStart <= this.nicknameLength && getText().length() >= this.nicknameLength) {
            setSelection(this.nicknameLength);
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        String fullText = s.toString();

        // When the text is at least nicknameLength long, this branch takes insertions anywhere and
        // deletions that start after the prefix. A deletion that starts inside the prefix, or text
        // shorter than the prefix, goes to the else branch; with no prefix, every change takes
        // this branch.
        if ((s.length() >= this.nicknameLength && (s.length() < this.nicknameLength || count != 0 || start >= this.nicknameLength)) || this.nicknameLength == 0) {
            if (this.textChangeListener != null) {
                this.textChangeListener.onTextChanged(getActualText());
            }
        } else {
            // The nickname prefix was edited: drop it and keep only the rest of the text.
            int oldNicknameLength = this.nicknameLength;
            // Zeroed before setText, so the nested onTextChanged that setText triggers takes the
            // plain branch and reports the remaining text.
            this.nicknameLength = 0;

            // Example: with prefix "Bob, " (5), a backspace on its space leaves "Bob,hi", and
            // substring(4) keeps "hi". If the index is past the end, the exception is swallowed
            // and the text stays as it is.
            int length = oldNicknameLength - 1;

            try {
                setText(fullText.substring(length));
            } catch (StringIndexOutOfBoundsException e) {

            }
            removeParentIdListener.onNicknameRemoved();
        }

    }

    /**
     * Sets the prefix length once the text is in place, moves the cursor to the end of the prefix
     * and reports the untrimmed rest; a length of 0 ends prefix mode.
     */
    public void setNicknameSubStringLength(int length) {
        this.nicknameLength = length;
        setSelection(length);
        this.textChangeListener.onTextChanged(getText().toString().substring(length, getText().toString().length()));
    }

    public void setOnRemoveParentIdListener(OnNicknameRemovedListener listener) {
        this.removeParentIdListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }
}
