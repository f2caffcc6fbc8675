/*
 * Shows a paginated list of nearby horns, backed by a GroupHornRequest model. When the current
 * user's settings are missing, refresh registers a NearbySettingsListener, which calls
 * loadLocation once the settings arrive. When they are present, refresh calls loadLocation
 * directly. loadLocation sets a language condition and a page limit from the settings, then runs
 * the inherited refresh. After items are loaded, reset replaces the conditions with one keyed on
 * the id of the last loaded item.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.mainPager.LocationLoader;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesAdapter;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.mainMenu.HornListAdapter;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.HornVote;
import com.ff.hornapp.requests.GroupHornRequest;

import java.util.ArrayList;

public final class NearbyHornsFragment extends LocationLoader {

    /**
     * Holds the listener registered in refresh, so that NearbySettingsListener can unregister
     * exactly this instance after it fires.
     */
    SaveListener settingsListener;

    final void loadLocation() {
        // The settings can arrive after the fragment detaches; nothing is loaded then.
        if (getActivity() == null) return;
        AppUtils.initPreferences((Context) getActivity());
        // The language comes from the default shared preferences and falls back to "en" when none
        // has been chosen.
        String defaultLanguage = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("language_preference", "en");
        getModel().setConditions(new NearbyLanguageParams(this, defaultLanguage));
        // The page limit is element 0 of the "htcm" list in the user's settings. NewHornsFragment
        // indexes the same list by hashtag count instead.
        getModel().setLimit(((ArrayList<Integer>)AppUtils.currentUser.getMap("settings").get("htcm")).get(0));
        // This calls the parent refresh rather than this class's refresh. The override would find
        // settings present, call loadLocation again and recurse without end.
        super.refresh();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.empty_collection_nearby_horns_view, container, false);
        ((Button)rootView.findViewById(R.id.createHorn)).setOnClickListener(new NearbyCreateHornClickListener(this));

        return rootView;
    }

    @Override
    protected final ResourcesAdapter createAdapter() {
        return new HornListAdapter(getActivity());
    }

    @Override
    protected final BaseRequest createModel() {
        return new GroupHornRequest().init(getActivity(), Horn.class);
    }

    @Override
    protected final void reset() {
        // With no loaded items there is no last id, and NearbyLastHornIdEntry would read index -1.
        if(getModel().getItems().size() > 0) {
            getModel().setConditions(new NearbyLastHornParams(this));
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
        if(AppUtils.currentUser.getValue("settings") == null) {

            // NearbySettingsListener checks these preferences for a stored "token" before it
            // loads.
            SharedPreferences prefs = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            settingsListener = new NearbySettingsListener(this, prefs);
            // The listener stays registered until a qualifying event arrives, and then it removes
            // itself.
            AppUtils.currentUser.setEventListener(settingsListener);

        } else {
            loadLocation();
        }
    }
}
