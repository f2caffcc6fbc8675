package com.ff.hornapp.school;

import android.view.View;

import java.util.HashMap;

final class UniversityFocusListener implements View.OnFocusChangeListener
{
    final SchoolSelectFragment fragment;

    UniversityFocusListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Needs a city first; a university and a school are mutually exclusive
        if (hasFocus && this.fragment.cityInput.getTag() == null)
        {
            this.fragment.cityInput.requestFocus();
        }
        else if (hasFocus && this.fragment.schoolInput.getTag() != null)
        {
            // Moving focus away makes this field lose focus, so the listener runs again with
            // hasFocus false and reaches the tidy-up branch.
            this.fragment.schoolInput.requestFocus();
        }
        else
        {
            HashMap selected = (HashMap) this.fragment.universityInput.getTag();
            if (!hasFocus && selected != null)
            {
                if (this.fragment.universityInput.getText().toString().length() != 0)
                {
                    if (!selected.get("title").equals(this.fragment.universityInput.getText().toString()))
                    {
                        this.fragment.universityInput.setText((String) selected.get("title"));
                    }
                }
                else
                {
                    // Emptying the text before leaving drops the selection, which lets the school
                    // field take focus again.
                    this.fragment.universityInput.setTag(null);
                }
            }
            else if (selected == null && this.fragment.universityInput.getText().toString().length() > 0)
            {
                // Typed text with no chosen suggestion is cleared, on gaining or losing focus.
                this.fragment.universityInput.setText("");
            }
        }
    }
}
