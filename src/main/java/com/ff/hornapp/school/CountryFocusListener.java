package com.ff.hornapp.school;

import android.view.View;

import java.util.HashMap;

final class CountryFocusListener implements View.OnFocusChangeListener
{
    final SchoolSelectFragment fragment;

    CountryFocusListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Keep the text in line with the selected item: restore its title, or drop the selection if cleared
        HashMap selected = (HashMap) this.fragment.countryInput.getTag();
        // Leaving with a selection puts the title back over edited text, so typing "Fra" after a
        // pick restores the full title. Leaving the field empty drops the tag.
        if (!hasFocus && selected != null)
        {
            if (this.fragment.countryInput.getText().toString().length() != 0)
            {
                if (!selected.get("title").equals(this.fragment.countryInput.getText().toString()))
                {
                    this.fragment.countryInput.setText((String) selected.get("title"));
                }
            }
            else
            {
                this.fragment.countryInput.setTag(null);
            }
        }
        else if (selected == null && this.fragment.countryInput.getText().toString().length() > 0)
        {
            // Text typed without choosing a suggestion is wiped, on gaining or losing focus.
            this.fragment.countryInput.setText("");
        }
    }
}
