/*
 * Adapter for picking hashtags that preselects the hashtags saved in the current user's settings.
 * prepareItems loads them at once when the settings map exists. Otherwise it registers a
 * CategoriesSettingsListener, which calls loadHashtags once the settings arrive and then removes
 * settingsListener. Selection has no limits: no id is unavailable and any id can be selected.
 */
package com.ff.hornapp.mainMenu.hashtags;

import android.content.Context;
import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.abstractClasses.Categories.CategoriesAdapter;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.ArrayList;

public final class HashtagCategories extends CategoriesAdapter
{
	/**
	 * Listener that waits for the settings; CategoriesSettingsListener reads this field to
	 * unregister itself.
	 */
	SaveListener settingsListener;
	
	public HashtagCategories(Context c)
	{
		super(c);
	}
	
	@Override
	public final void prepareItems()
	{
		if(AppUtils.currentUser.getMap("settings") != null)
		{
			loadHashtags();
		}
		else
		{
			// wait until the settings are available before selecting the hashtags
			SharedPreferences prefs = getContext().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			settingsListener=new CategoriesSettingsListener(this,prefs);
			AppUtils.currentUser.setEventListener(settingsListener);
		}
	}
	
	final void loadHashtags() {
	    super.prepareItems();
	    // Each saved id is looked up in AppUtils.categories, and ids with no match are skipped. A
	    // missing hashtags entry selects nothing, but the redraw below still runs.
	    ArrayList<String> temp = (ArrayList<String>) AppUtils.currentUser.getMap("settings").get("hashtags");
	    if (temp != null) {
	      for (String str : temp) {
	        RemoteModel hashtag = AppUtils.categories.findById(str);
	        if (hashtag != null) {
	          this.selectedIds.add(hashtag.id);
	          // The model is marked selected with validation turned off.
	          hashtag.set(new SelectedParams(this), new ValidateParams(this));
	        }
	      }
	    }
	    notifyDataSetChanged();
	  }

	@Override
	protected final boolean isUnavailable(String id) {
		return false;
	}

	@Override
	protected final boolean canSelect(String id, ArrayList selectedIds) {	
		return true;
	}
}
