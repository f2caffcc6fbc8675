/*
 * Submits the picker when OK is tapped. A complete form needs a country, a city, and a school or a
 * university, all judged by field tags. If the user's settings are still missing, it waits for
 * them through SettingsCallback. Otherwise it saves a UserSchool for the current user, with
 * SubmitParams as data and SubmitCallback for the result.
 */
package com.ff.hornapp.school;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.models.UserSchool;

final class SubmitClickListener implements View.OnClickListener
{
    final SchoolSelectFragment fragment;

    SubmitClickListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Hides OK and shows loading before the checks; an incomplete form shows OK again.
        this.fragment.okButton.setVisibility(View.GONE);
        this.fragment.container.findViewById(R.id.loadingView).setVisibility(View.VISIBLE);
        // Only tags count, not text. City text typed without choosing a suggestion leaves the tag
        // null and fails this check.
        if (this.fragment.countryInput.getTag() != null && this.fragment.cityInput.getTag() != null && (this.fragment.schoolInput
                .getTag() != null || this.fragment.universityInput.getTag() != null))
        {
            if (AppUtils.currentUser.getValue("settings") == null)
            {
                // Settings are not loaded yet: wait for them and submit again
                FragmentActivity activity = this.fragment.getActivity();
                // The stored token is read later by SettingsCallback.
                SharedPreferences preferences = activity.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
                SettingsCallback settingsCallback = new SettingsCallback(this, preferences);
                // OK stays hidden and loading stays visible while waiting. SettingsCallback clicks
                // OK again once the settings arrive.
                AppUtils.currentUser.setEventListener(settingsCallback);
            }
            else
            {
                UserSchool userSchool = new UserSchool(this.fragment.getActivity());
                userSchool.setUserId(AppUtils.currentUser.id);
                SubmitParams params = new SubmitParams(this);
                SubmitCallback callback = new SubmitCallback(this);
                // Loading and OK are not reset here. The callbacks end the flow by fetching the
                // user or by removing the fragment.
                userSchool.save(params, null, callback);
            }
        }
        else
        {
            // An incomplete form brings OK back.
            this.fragment.okButton.setVisibility(View.VISIBLE);
            this.fragment.container.findViewById(R.id.loadingView).setVisibility(View.GONE);
        }
    }
}
