package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.List;
import java.util.Map;

/**
 * Waits for the saved geometry, then applies its coordinates.
 */
final class GeometryEventListener implements SaveListener
{
	final LocationLoader owner;

	GeometryEventListener(LocationLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onResult(int mode, Map map, SaveListener saveListener)
	{
		// Acts only on MODE_CHANGED with no map; "geometry" is then expected to hold a "coordinates"
		// list.
		if (mode == ModeConstants.MODE_CHANGED && map == null)
		{
			this.owner.applyCoordinates((List)AppUtils.locationModel.getMap("geometry").get("coordinates"));
		}
	}

}
