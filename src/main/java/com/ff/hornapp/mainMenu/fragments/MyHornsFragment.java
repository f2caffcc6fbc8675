/*
 * Fragment with three tabs of horns for the current user: own horns, commented horns and liked
 * horns, each backed by its own request. Everything stays behind a lock overlay until a PIN is
 * entered. While locked, refresh shows the PIN prompt, and LoginCallback then unlocks and
 * refreshes again. Once unlocked, refresh either waits for the user's settings through a
 * TokenListener or goes straight to loadSettings. That method sets conditions, a name and a page
 * limit on the active request before the shared refresh runs. Switching tabs swaps the active
 * request and reloads it.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import com.ff.hornapp.models.HornVoteNoC;
import com.ff.hornapp.pin.PinMode;
import com.ff.hornapp.requests.LikedHornRequest;
import com.ff.hornapp.requests.UserCommentedHornRequest;
import com.ff.hornapp.requests.UserHornRequest;

import java.util.ArrayList;

public final class MyHornsFragment extends ResourcesFragment {

  /**
   * Overlay shown over the list while the PIN is locked; it is inserted into the root view just
   * after the empty-collection view.
   */
  View lockView;
  /**
   * Listener registered on the current user while waiting for settings; it is kept here so
   * TokenListener can unregister it after it fires.
   */
  SaveListener settingsListener;
  /**
   * Requests for the three tabs, indexed by tab number; createModel fills it once.
   */
  private ArrayList requests = new ArrayList();
  /**
   * Index of the selected tab; it picks the empty view and the pagination mode.
   */
  private int currentTab = 0;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
    lockView = inflater.inflate(R.layout.lock_my_view, container, false);
    lockView.setOnClickListener(new LockClickListener(this));
    // If the PIN was already entered in this session, the overlay starts hidden.
    if (AppUtils.pinUnlocked)
      lockView.setVisibility(View.GONE);
    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/verdana.ttf");
    ((TextView) lockView.findViewById(R.id.lockMessage)).setTypeface(typeface);
    // Inserting after the empty-collection view puts the lock later in drawing order, so it draws
    // over that view and the children before it.
    int ind = rootView.indexOfChild(rootView.findViewById(R.id.emptyCollectionView));
    rootView.addView(lockView, ind + 1);
    return rootView;
  }

  @Override
  protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
    View view = null;
    // Tabs 1 and 2 get the comments and likes empty views; tab 0 and any other index use the
    // own-horns layout with a create button.
    switch (currentTab) {
      case 0:
        view = inflater.inflate(R.layout.empty_collection_my_horns_view, container, false);
        ((Button) view.findViewById(R.id.createHorn)).setOnClickListener(new CreateHornClickListener(this));
        break;
      case 1:
        view = inflater.inflate(R.layout.empty_collection_my_comments_view, container, false);
        break;
      case 2:
        view = inflater.inflate(R.layout.empty_collection_my_likes_view, container, false);
        break;
      default:
        view = inflater.inflate(R.layout.empty_collection_my_horns_view, container, false);
        ((Button) view.findViewById(R.id.createHorn)).setOnClickListener(new CreateHornButtonListener(this));
        break;
    }
    return view;
  }

  @Override
  protected final boolean isPaginated() {
    // Only tab 1 and indexes beyond 2 report pagination; the own and liked tabs do not.
    switch (currentTab) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      default:
        return true;
    }
  }

  @Override
  protected final void onSelectionChanged(int index) {
    // Re-selecting the current tab does nothing. Otherwise the outgoing request gets ignoreEmpty
    // set before it is swapped out, and then the new tab's request is shown and reloaded.
    if (currentTab != index) {
      currentTab = index;
      model.ignoreEmpty = true;
      // This assumes createModel has already filled the list and that index is 0, 1 or 2.
      model = (BaseRequest) requests.get(index);
      showShadow();
      refresh();
    }
  }

  @Override
  protected final ResourcesAdapter createAdapter() {
    return new HornListAdapter(getActivity());
  }

  @Override
  protected final BaseRequest createModel() {
    // One request per tab: own horns, commented horns, liked horns
    if (requests.size() == 0) {
      requests.add(new UserHornRequest().initWithName(getActivity(), Horn.class, AppUtils.currentUser.id));
      requests.add(new UserCommentedHornRequest().initWithName(getActivity(), Horn.class, AppUtils.currentUser.id));
      requests.add(new LikedHornRequest().initWithName(getActivity(), Horn.class, AppUtils.currentUser.id));
    }
    // Later calls reuse the same three requests instead of creating new ones, and tab 0 is always
    // the starting request.
    return (BaseRequest) requests.get(0);
  }

  @Override
  protected final void reset() {
    // The paging condition is set only when items exist, because HornRootParams reads the id of
    // the last loaded item; with an empty list the conditions are left unchanged.
    if (getModel().getItems().size() > 0) {
      getModel().setConditions(new HornRootParams(this));
    }
  }

  @Override
  protected final HornVote createRequest() {
    // Votes from this list use HornVoteNoC, while the school list uses the plain HornVote.
    return new HornVoteNoC(getActivity());
  }

  @Override
  public final void setupViews() {
    // While locked, the adapter is emptied so no loaded horns stay visible behind the lock. The
    // overlay is then shown, and refresh brings up the PIN prompt.
    if (AppUtils.pinUnlocked) {
      lockView.setVisibility(View.GONE);
    }
    else {
      getAdapter().setItems(new ArrayList());
      lockView.setVisibility(View.VISIBLE);
      refresh();
    }
  }

  @Override
  public final void loadNextPage() {
    // Paging is blocked while locked, so scrolling cannot load more items before the PIN is
    // entered.
    if (AppUtils.pinUnlocked) {
      super.loadNextPage();
    }
  }

  @Override
  public final void refresh() {
    // When locked, this hides the shadow and asks the host activity for the PIN; the cast assumes
    // the host is MainAccount. LoginCallback then unlocks and calls refresh again.
    if (!AppUtils.pinUnlocked) {
      hideShadow();
      ((MainAccount) getActivity()).showPinFragment(new LoginCallback(this), PinMode.MODE_ENTER);
    }
    else {
      // Without a settings entry, loadSettings cannot read the page limit yet. A TokenListener is
      // registered on the user instead; it calls loadSettings once a change event arrives while a
      // token and settings are both present.
      if (AppUtils.currentUser.getValue("settings") == null) {
        // Wait until the settings have been loaded before querying
        SharedPreferences prefs = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        // This is stored in settingsListener so the listener can remove itself from the user after
        // it fires.
        settingsListener = new TokenListener(this, prefs);
        AppUtils.currentUser.setEventListener(settingsListener);
      }
      else {
        loadSettings();
      }
    }
  }

  /**
   * Builds the query for the current tab and starts the load. The language comes from the default
   * preferences and falls back to "en", the user id becomes the request name, and the first entry
   * of the settings list "htcm" becomes the page limit. The user's settings map must be present,
   * which refresh checks before calling this.
   */
  final void loadSettings() {
    AppUtils.initPreferences((Context) getActivity());
    SharedPreferences localsharedpreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    String lang = localsharedpreferences.getString("language_preference", "en");
    // This replaces the conditions on the active request, including any paging condition that
    // reset had set.
    getModel().setConditions(new LangRootParams(this, lang));
    getModel().name = AppUtils.currentUser.id;
    // For example, a stored htcm of [20, ...] gives a limit of 20; the cast expects an Integer as
    // the first element.
    getModel().setLimit(((Integer) ((ArrayList) AppUtils.currentUser.getMap("settings").get("htcm")).get(0)).intValue());
    super.refresh();
  }
}
