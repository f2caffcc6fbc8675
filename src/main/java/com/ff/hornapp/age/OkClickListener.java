/*
 * On OK, hides the button and shows the loading view, then saves selectedAge with silent patch
 * options, if the current user's settings are present. If they are missing, it registers a
 * TokenCheckListener instead, which later replays this click through button.performClick.
 */
package com.ff.hornapp.age;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.SaveListener;

final class OkClickListener implements View.OnClickListener
{
	final AgeFragment owner;
	final View button;
	
	OkClickListener(AgeFragment owner, View button)
	{
		this.owner = owner;
		this.button = button;
	}
	
	@Override
	public final void onClick(View v)
	{
		button.setVisibility(View.GONE);
		
		owner.root.findViewById(R.id.loadingView).setVisibility(View.VISIBLE);
		
		if(AppUtils.currentUser.getValue("settings") == null)
		{
			// Settings not loaded yet: wait for them, then click again
			final SharedPreferences prefs = owner.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			final SaveListener listener = new TokenCheckListener(this, prefs);
			
			AppUtils.currentUser.setEventListener(listener);
		}
		else
		{																									
			// AgeSaveParams copies selectedAge now, so later taps on the labels do not change this
			// save.
			AppUtils.currentUser.save(new AgeSaveParams(this), new SaveOptionsParams(this), new AgeFlowCallback(this));
		}
	}
	
	
}
