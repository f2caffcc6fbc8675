package com.ff.hornapp.school;

import android.view.View;

import java.util.HashMap;

final class SchoolFocusListener implements View.OnFocusChangeListener
{
    final SchoolSelectFragment fragment;

    SchoolFocusListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Needs a city first; a school and a university are mutually exclusive
        if (hasFocus && this.fragment.cityInput.getTag() == null)
        {
            // Moving focus away makes this field lose focus, so this listener runs again with
            // hasFocus false and reaches the tidy-up branch.
            this.fragment.cityInput.requestFocus();
        }
        else if (hasFocus && this.fragment.universityInput.getTag() != null)
        {
            this.fragment.universityInput.requestFocus();
        }
        else
        {
            HashMap selected = (HashMap) this.fragment.schoolInput.getTag();
            // On leaving, edited text reverts to the selected title. Erasing the title and leaving
            // clears the tag, which lets the university field take focus again.
            if (!hasFocus && selected != null)
            {
                if (this.fragment.schoolInput.getText().toString().length() != 0)
                {
                    if (!selected.get("title").equals(this.fragment.schoolInput.getText().toString()))
                    {
                        this.fragment.schoolInput.setText((String) selected.get("title"));
                    }
                }
                else
                {
                    this.fragment.schoolInput.setTag(null);
                }
            }
            else if (selected == null && this.fragment.schoolInput.getText().toString().length() > 0)
            {
                // Typed text with no chosen suggestion is cleared.
                this.fragment.schoolInput.setText("");
            }
        }
    }
}
