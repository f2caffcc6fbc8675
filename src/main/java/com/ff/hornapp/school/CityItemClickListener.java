package com.ff.hornapp.school;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class CityItemClickListener implements AdapterView.OnItemClickListener
{
    final SchoolSelectFragment fragment;

    CityItemClickListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        HashMap item = (HashMap) this.fragment.cityInput.getAdapter().getItem(position);
        this.fragment.cityInput.setTag(item);
        this.fragment.cityInput.setText((String) item.get("title"));
        UniversityAdapter universityAdapter = (UniversityAdapter) this.fragment.universityInput.getAdapter();
        // "cid" must hold an Integer or the cast throws. It is turned into text, so 42 becomes
        // "42". The country tag must be set here or this line throws.
        String countryId = Integer.toString(((Integer) ((HashMap) this.fragment.countryInput.getTag()).get("cid")).intValue());
        universityAdapter.countryId = countryId;
        String cityId = Integer.toString(((Integer) ((HashMap) this.fragment.cityInput.getTag()).get("cid")).intValue());
        universityAdapter.cityId = cityId;
        SchoolAdapter schoolAdapter = (SchoolAdapter) this.fragment.schoolInput.getAdapter();
        String schoolCityId = Integer.toString(((Integer) ((HashMap) this.fragment.cityInput.getTag()).get("cid")).intValue());
        schoolAdapter.cityId = schoolCityId;
        // Clearing both tags also lifts the focus redirects between the university and school
        // fields.
        this.fragment.universityInput.setTag(null);
        this.fragment.universityInput.setText(null);
        this.fragment.schoolInput.setTag(null);
        this.fragment.schoolInput.setText(null);
    }
}
