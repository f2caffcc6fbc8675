/*
 * Page base that delays the inherited refresh until it has the user's radius and a position. It
 * waits on event listeners while either is missing. The position comes from the current device
 * location, or else from the saved geometry. The coordinates are turned into a 7-character geohash
 * on the model before super.refresh runs.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.location.Location;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.network.BaseProvider;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.List;

public abstract class LocationLoader extends ResourcesFragment
{

	/**
	 * Kept so RadiusEventListener can unregister itself once the radius has arrived.
	 */
	SaveListener listener;
	//координаты берутся из текущего местоположения, иначе из сохранённой геометрии
	void loadLocation()
	{
		Location location = ((MainAccount)getActivity()).getCurrentLocation();

		if (location == null)
		{
			if (AppUtils.locationModel.getValue("geometry") == null)
				AppUtils.locationModel.setEventListener(new GeometryEventListener(this));
			else
				applyCoordinates((List)AppUtils.locationModel.getMap("geometry").get("coordinates"));
		}
		else
		{
			applyCoordinates(new LocationCoordList(this, location));
		}
	}

	public final void applyCoordinates(List coordinates)
	{
		((BaseProvider)getModel()).geoHash = ch.hsr.geohash.GeoHash.withCharacterPrecision(((Double)coordinates.get(1)).doubleValue(), ((Double)coordinates.get(0)).doubleValue(), 7).toBase32();
		super.refresh();
	}

	@Override
	public void refresh()
	{
		if (AppUtils.currentUser.getValue("radius") == null)
		{
			listener = new RadiusEventListener(this);
			AppUtils.currentUser.setEventListener(listener);
		}
		else
		{
			loadLocation();
		}
	}
}
