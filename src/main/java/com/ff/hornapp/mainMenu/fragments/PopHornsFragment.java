/*
 * Shows a paginated list of popular horns, backed by a TopHornRequest. When the user's settings
 * are missing, refresh caches the "FFPref" preferences and registers a PopSettingsListener. When
 * they are present, it calls loadPopSettings. That method runs only while the fragment is
 * attached. It may show an age notice, then sets language and age conditions and an htcm[0] limit
 * before the inherited refresh. Once items exist, reset sets a key "5" condition built by
 * RatingParams.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesAdapter;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.mainMenu.HornListAdapter;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.HornVote;
import com.ff.hornapp.requests.TopHornRequest;

import java.util.ArrayList;

public final class PopHornsFragment extends ResourcesFragment {

    /**
     * Holds the listener registered in refresh, so PopSettingsListener can unregister this
     * instance.
     */
    SaveListener settingsListener;
    /**
     * Loaded lazily from "FFPref". PopSettingsListener reads its "token" through this field, so
     * refresh must set it before registering the listener.
     */
    SharedPreferences preferences;

    final void loadPopSettings(){
        if(getActivity() != null) {
            if(preferences == null) {
                preferences = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            }

            // The null check comes before equals, so a missing "nage" cannot throw. The notice
            // shows only when "nage" is set and not "0" and the welcome view has already been
            // shown.
            if(AppUtils.currentUser.getValue("nage") != null && preferences.getBoolean("welcomeViewShown", false) && !AppUtils.currentUser.getValue("nage").equals("0")) {
                ((MainAccount)getActivity()).showAgeNotice();
            }

            AppUtils.initPreferences((Context) getActivity());
            String defaultLanguage = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("language_preference", "en");

            // Unlike the nearby list, these conditions also carry the user's age alongside the
            // language.
            getModel().setConditions(new PopLanguageParams(this, defaultLanguage));
            getModel().setLimit(((ArrayList<Integer>)AppUtils.currentUser.getMap("settings").get("htcm")).get(0));
            // This calls the parent refresh, since this class's refresh would re-enter this method
            // and recurse.
            super.refresh();
        }
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.empty_collection_pop_horns_view, container, false);
    }

    @Override
    protected final ResourcesAdapter createAdapter() {
        return new HornListAdapter(getActivity());
    }

    @Override
    protected final BaseRequest createModel() {
        return new TopHornRequest().init(getActivity(), Horn.class);
    }

    @Override
    protected final void reset() {
        // The condition is set only after at least one item has loaded.
        if(getModel().getItems().size() > 0) {
            getModel().setConditions(new PopLastHornParams(this));
        }
    }

    @Override
    protected final void onSelectionChanged(int selectedOption) {

    }

    @Override
    protected final HornVote createRequest() {
        return new HornVote(getActivity());
    }

    @Override
    protected final boolean isPaginated() {
        return true;
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void refresh() {
        // Settings are not loaded yet: wait for them before loading
        if (AppUtils.currentUser.getValue("settings") == null) {

            // The listener has no preferences of its own, so this cached copy must exist before it
            // runs.
            if (preferences == null) {
                preferences = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            }

            settingsListener = new PopSettingsListener(this);
            AppUtils.currentUser.setEventListener(settingsListener);
        } else {
            loadPopSettings();
        }
    }
}
