/*
 * Builds the request map for saving the school choice from the selection maps in the picker's
 * field tags. It takes country_id and city_id from their "cid" entries. It adds the "id" and
 * "title" of either the chosen school or the chosen university.
 */
package com.ff.hornapp.school;

import java.util.HashMap;

final class SubmitParams extends HashMap
{
    final SubmitClickListener submitListener;

    SubmitParams(SubmitClickListener submitListener)
    {
        this.submitListener = submitListener;
        // The country and city tags must be non-null here, which SubmitClickListener checks before
        // building this map.
        Object countryId = ((HashMap) this.submitListener.fragment.countryInput.getTag()).get("cid");
        this.put("country_id", countryId);
        Object cityId = ((HashMap) this.submitListener.fragment.cityInput.getTag()).get("cid");
        this.put("city_id", cityId);
        // A selected school takes precedence over a university
        if (this.submitListener.fragment.schoolInput.getTag() != null)
        {
            Object schoolId = ((HashMap) this.submitListener.fragment.schoolInput.getTag()).get("id");
            this.put("school_id", schoolId);
            Object schoolTitle = ((HashMap) this.submitListener.fragment.schoolInput.getTag()).get("title");
            this.put("school_title", schoolTitle);
        }
        else
        {
            // Reached only when no school is chosen, so the university tag must be set; the submit
            // check requires one of the two.
            Object universityId = ((HashMap) this.submitListener.fragment.universityInput.getTag()).get("id");
            this.put("university_id", universityId);
            Object universityTitle = ((HashMap) this.submitListener.fragment.universityInput.getTag()).get("title");
            this.put("university_title", universityTitle);
        }
    }
}
