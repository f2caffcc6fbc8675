/*
 * OkClickListener registers this listener while settings are missing. Events that fail any check
 * are ignored, and the listener stays registered. Once every check passes, the OK button is
 * clicked again, taking the save path now that settings exist.
 */
package com.ff.hornapp.age;

import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * Waits for a MODE_CHANGED event with no packet, a stored token and loaded settings, then replays
 * the OK click.
 */
final class TokenCheckListener implements SaveListener
{
	final OkClickListener clickOwner;
	final SharedPreferences preferences;
	
	TokenCheckListener(OkClickListener clickOwner, SharedPreferences preferences)
	{
		this.clickOwner = clickOwner;
		this.preferences = preferences;
	}

	@Override
	public final void onResult(int event, Map packet, SaveListener listener)
	{
		if((event == ModeConstants.MODE_CHANGED) && (packet == null))
		{
			// Only the token's presence is checked; its value is not used.
			final String token = preferences.getString("token", null);
			
			if(token != null)
			{
				if(AppUtils.currentUser.getValue("settings") != null)
				{
					clickOwner.button.performClick();
					
					// This deletes the listener passed as the third argument, not necessarily this
					// object.
					AppUtils.currentUser.deleteEventListener(listener);
				}
			}
		}
	}
}
