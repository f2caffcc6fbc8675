/*
 * Lets the user invite friends from the VK network. It builds the screen, replaces a placeholder
 * with a search box, sets up the VK SDK with a stored token and asks for authorization on the
 * first resume. Once a token arrives, the callbacks load the profile and friends into the fields
 * kept here. The search, list and invite listeners then work on those fields. Analytics sessions
 * are opened in onStart and closed in onStop.
 */
package com.ff.hornapp.settings.vkmeet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.UpNavigationActivity;
import com.flurry.android.FlurryAgent;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKUIHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VKMeet extends UpNavigationActivity
{
    /**
     * Permissions requested at login, and again when a token expires.
     */
    static String[] scopes = {"friends", "offline", "wall"};

    /**
     * Filled by ProfileSaver. InviteClickListener reads the name and sex from it.
     */
    JSONObject profile;
    /**
     * A single params object shared by the slide end listeners, which change its bottom margin.
     */
    RelativeLayout.LayoutParams buttonLayoutParams;

    FriendsAdapter friendsAdapter;
    ListView friendsList;
    FrameLayout buttonContainer;

    private boolean authorizing = false;

    /**
     * Reads response.items into Friend objects using first_name, last_name, id and photo_100. A
     * JSON error stops parsing and keeps the friends read so far. For example, if the third item
     * lacks photo_100, two friends are returned.
     */
    static ArrayList parseFriends(JSONObject json) {
        ArrayList friends = new ArrayList();
        try {
            JSONArray items = json.getJSONObject("response").getJSONArray("items");
            for (int i = 0; i < items.length(); i++){
                JSONObject item = items.getJSONObject(i);
                friends.add(new Friend(item.getString("first_name"), item.getString("last_name"), item.getString("id"), item.getString("photo_100")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return friends;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK's login screen reports back here, so the result has to reach VKUIHelper.
        VKUIHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vk_meet);

        friendsList = (ListView) findViewById(R.id.friendsList);
        buttonContainer = (FrameLayout) findViewById(R.id.meetButtonContainer);
        // Kept so the animation listeners can change this container's margin later.
        buttonLayoutParams = (RelativeLayout.LayoutParams) buttonContainer.getLayoutParams();

        // replace the placeholder view with a SearchView at the same position
        View findFriends = findViewById(R.id.findFriends);
        ViewGroup parent = (ViewGroup) findFriends.getParent();
        // The index keeps the new SearchView in the placeholder's place among its siblings.
        int i = parent.indexOfChild(findFriends);
        parent.removeView(findFriends);
        findFriends = new SearchView(this);
        // Reusing the placeholder's id keeps lookups by R.id.findFriends working.
        findFriends.setId(R.id.findFriends);
        parent.addView(findFriends, i);
        SearchView search = (SearchView) findFriends;
        // Shows the text field expanded instead of as a search icon.
        search.setIconifiedByDefault(false);
        search.setQueryHint(getString(R.string.find_among_friends));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) { // black search text below API level 11
            ((EditText) search.findViewById(R.id.search_src_text)).setTextColor(Color.BLACK);
        }
        search.setOnQueryTextListener(new SearchQueryListener(this));

        ((Button) findViewById(R.id.meetfriends)).setOnClickListener(new InviteClickListener(this));

        // The token that VKSdkCallbacks saved under "VK_ACCESS_TOKEN" is loaded here, so an
        // earlier login can be reused.
        VKSdk.initialize(new VKSdkCallbacks(this), "VK_APP_ID", VKAccessToken.tokenFromSharedPreferences(this, "VK_ACCESS_TOKEN"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VKUIHelper.onDestroy(this);
        authorizing = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        VKUIHelper.onResume(this);
        // Authorizes only on the first resume. Coming back from the login screen resumes again but
        // does not repeat the request.
        if (!authorizing) {
            authorizing = true;
            VKSdk.authorize(scopes);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
        FlurryAgent.onPageView();
        FlurryAgent.logEvent("MeetVKFriends");
        com.google.analytics.tracking.android.EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
        com.google.analytics.tracking.android.EasyTracker.getInstance(this).activityStop(this);
    }
}
