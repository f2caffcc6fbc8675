/*
 * Shows a paginated list of new horns, backed by a NewHornRequest. refresh either registers a
 * NewHornsSettingsListener to wait for the user's settings or calls loadNewHornsSettings right
 * away. That method picks the page limit from the settings' "htcm" list, indexed by the number of
 * topic hashtags, and hands non-empty hashtags to the request before the inherited refresh. reset
 * either asks the request to refresh stale groups or sets a condition keyed on the last loaded
 * item's id.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesAdapter;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.mainMenu.HornListAdapter;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.HornVote;
import com.ff.hornapp.requests.NewHornRequest;

import java.util.ArrayList;

public final class NewHornsFragment extends ResourcesFragment {

    /**
     * Holds the listener registered in refresh, so NewHornsSettingsListener can unregister this
     * instance after loading.
     */
    SaveListener settingsListener;

    /**
     * This runs on every load, so the request's limit and hashtags are rebuilt from the current
     * settings each time.
     */
    final void loadNewHornsSettings() {
        ((NewHornRequest)getModel()).reset();
        ArrayList topicHashtags = (ArrayList) AppUtils.currentUser.getMap("settings").get("hashtags");
        if(topicHashtags != null) {
            if(topicHashtags.size() > 0) {
                // The index equals the hashtag count. For example, with 2 hashtags and htcm [20,
                // 30, 40], the limit is 40. The htcm list needs more elements than there are
                // hashtags.
                getModel().setLimit(((ArrayList<Integer>)AppUtils.currentUser.getMap("settings").get("htcm")).get(topicHashtags.size()));
                ((NewHornRequest)getModel()).loadHashtags(topicHashtags);
            } else {
                // An empty hashtag list uses the same htcm[0] limit as a missing one, and
                // loadHashtags is skipped.
                getModel().setLimit(((ArrayList<Integer>)AppUtils.currentUser.getMap("settings").get("htcm")).get(0));
            }
        } else {
            getModel().setLimit(((ArrayList<Integer>)AppUtils.currentUser.getMap("settings").get("htcm")).get(0));
        }

        // This calls the parent refresh, because this class's refresh would come back here and
        // recurse.
        super.refresh();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.empty_collection_new_horns_view, container, false);
    }

    @Override
    protected final ResourcesAdapter createAdapter() {
        return new HornListAdapter(getActivity());
    }

    @Override
    protected final BaseRequest createModel() {
        return new NewHornRequest().init(getActivity(), Horn.class);
    }

    @Override
    protected final void reset() {
        // The last-id condition reads the final item, so nothing is set while the list is empty.
        if(getModel().getItems().size() > 0) {
            // When the request holds groups, it refreshes its stale ones instead of paging from
            // the last id.
            if(((NewHornRequest)getModel()).groups.size() > 0) {
                ((NewHornRequest)getModel()).refreshStale();
            } else {
                getModel().setConditions(new NewHornsLastHornParams(this));
            }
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
            // NewHornsSettingsListener reads "token" from these preferences to decide whether to
            // load.
            SharedPreferences prefs = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            settingsListener = new NewHornsSettingsListener(this, prefs);
            AppUtils.currentUser.setEventListener(settingsListener);

        } else {
            loadNewHornsSettings();
        }
    }
}
