package com.ff.hornapp.school;

import android.view.View;

import java.util.HashMap;

final class CityFocusListener implements View.OnFocusChangeListener
{
    final SchoolSelectFragment fragment;

    CityFocusListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // A city can only be chosen once a country is selected
        if (hasFocus && this.fragment.countryInput.getTag() == null)
        {
            // Taking focus elsewhere makes this field lose focus, so this listener runs again with
            // hasFocus false and tidies the text.
            this.fragment.countryInput.requestFocus();
        }
        else
        {
            HashMap selected = (HashMap) this.fragment.cityInput.getTag();
            // On leaving with a selection, edited text is put back to the selected title. Emptied
            // text drops the selection instead.
            if (!hasFocus && selected != null)
            {
                if (this.fragment.cityInput.getText().toString().length() != 0)
                {
                    if (!selected.get("title").equals(this.fragment.cityInput.getText().toString()))
                    {
                        this.fragment.cityInput.setText((String) selected.get("title"));
                    }
                }
                else
                {
                    this.fragment.cityInput.setTag(null);
                }
            }
            else if (selected == null && this.fragment.cityInput.getText().toString().length() > 0)
            {
                // Text typed without choosing a suggestion is wiped, whether focus is gained or
                // lost.
                this.fragment.cityInput.setText("");
            }
        }
    }
}
