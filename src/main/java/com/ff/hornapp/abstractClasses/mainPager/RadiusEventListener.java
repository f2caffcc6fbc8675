/*
 * One-shot listener on the current user. A change event with no map resumes the location load and
 * then unregisters the listener stored on the loader.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class RadiusEventListener implements SaveListener
{

	final LocationLoader owner;

	RadiusEventListener(LocationLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onResult(int mode, Map map, SaveListener saveListener)
	{
		// Acts only on MODE_CHANGED with no map; any other event is ignored.
		if (mode == ModeConstants.MODE_CHANGED && map == null)
		{
			this.owner.loadLocation();
			AppUtils.currentUser.deleteEventListener(this.owner.listener);
		}
	}

}
