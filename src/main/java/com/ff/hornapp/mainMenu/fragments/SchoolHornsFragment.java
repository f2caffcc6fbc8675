/*
 * Fragment that lists school horns for the current user through one paginated request. refresh
 * registers a SchoolSettingsListener on the user and waits until settings exist. loadSchool then
 * may show an age notice and sets language and age conditions, the school hashtag as the request
 * name and the page limit. After that it runs the shared refresh. When the list is empty, its text
 * opens the Settings activity.
 */
package com.ff.hornapp.mainMenu.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ff.hornapp.requests.SchoolHornRequest;

import java.util.ArrayList;

public final class SchoolHornsFragment extends ResourcesFragment {

  /**
   * Private preferences file, read here for the welcome flag and by SchoolSettingsListener for the
   * token; it is created lazily because it needs the activity.
   */
  SharedPreferences prefs2;
  SaveListener settingsListener;

  @Override
  protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.empty_collection_school_horns_view, container, false);
    TextView textView = (TextView) view.findViewById(R.id.schoolEmptyText);
    // The empty text is parsed as HTML, so the string resource can carry markup.
    textView.setText(Html.fromHtml(getActivity().getString(R.string.school_horns_empty_collection_text)));
    textView.setOnClickListener(new OpenSettingsListener(this));
    return view;
  }

  @Override
  protected final boolean isPaginated() {
    return true;
  }

  @Override
  protected final void onSelectionChanged(int index) {
  }

  @Override
  protected final ResourcesAdapter createAdapter() {
    return new HornListAdapter(getActivity());
  }

  @Override
  protected final BaseRequest createModel() {
    return new SchoolHornRequest().init(getActivity(), Horn.class);
  }

  @Override
  protected final void reset() {
    // The paging condition is set only when items exist, because SchoolHornIdParams reads the id
    // of the last loaded item.
    if (getModel().getItems().size() > 0) {
      getModel().setConditions(new SchoolHornParams(this));
    }
  }

  @Override
  protected final HornVote createRequest() {
    return new HornVote(getActivity());
  }

  @Override
  public final void setupViews() {
  }

  @Override
  public final void refresh() {
    // Without settings, the page limit cannot be read yet, so loading waits for
    // SchoolSettingsListener. prefs2 must be set first because that listener reads the token from
    // it.
    if (AppUtils.currentUser.getValue("settings") == null) {
      // Wait until the settings have been loaded before querying
      if (prefs2 == null) {
        prefs2 = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
      }
      settingsListener = new SchoolSettingsListener(this);
      AppUtils.currentUser.setEventListener(settingsListener);
    }
    else {
      loadSchool();
    }
  }

  final void loadSchool() {
    // The fragment may be detached by the time the deferred listener fires; in that case nothing
    // loads.
    if (getActivity() != null) {
      if (prefs2 == null) {
        prefs2 = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
      }
      // The age notice appears only if the user has a nage value other than "0" and the welcome
      // view has been shown before.
      if (AppUtils.currentUser.getValue("nage") != null) {
        if (prefs2.getBoolean("welcomeViewShown", false) && !AppUtils.currentUser.getValue("nage").equals("0")) {
          ((MainAccount) getActivity()).showAgeNotice();
        }
      }
      SharedPreferences localsharedpreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
      AppUtils.initPreferences((Context) getActivity());
      String lang = localsharedpreferences.getString("language_preference", "en");
      // Conditions combine the language from the default preferences (falling back to "en") with
      // the user's age through LanguageParams.
      getModel().setConditions(new LanguageParams(this, lang));
      // The request is named by the hashtag from the user's school map.
      getModel().name = (String) AppUtils.currentUser.getMap("school").get("hashtag");
      // The first element of the settings list "htcm" is the page limit; for example, [20] gives a
      // limit of 20.
      getModel().setLimit(((Integer) ((ArrayList) AppUtils.currentUser.getMap("settings").get("htcm")).get(0)).intValue());
      super.refresh();
    }
  }
}
