package com.ff.hornapp.school;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class CountryItemClickListener implements AdapterView.OnItemClickListener
{
    final SchoolSelectFragment fragment;

    CountryItemClickListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        HashMap item = (HashMap) this.fragment.countryInput.getAdapter().getItem(position);
        this.fragment.countryInput.setTag(item);
        this.fragment.countryInput.setText((String) item.get("title"));
        CityAdapter cityAdapter = (CityAdapter) this.fragment.cityInput.getAdapter();
        // The id is read back from the tag just set, so it is the clicked item's "cid". A
        // non-Integer value fails the cast.
        String countryId = Integer.toString(((Integer) ((HashMap) this.fragment.countryInput.getTag()).get("cid")).intValue());
        cityAdapter.countryId = countryId;
        // A new country invalidates every selection below it
        this.fragment.cityInput.requestFocus();
        this.fragment.cityInput.setTag(null);
        this.fragment.cityInput.setText(null);
        this.fragment.universityInput.setTag(null);
        this.fragment.universityInput.setText(null);
        this.fragment.schoolInput.setTag(null);
        this.fragment.schoolInput.setText(null);
    }
}
