/*
 * Coordinate list built from a device location, with longitude at index 0 and latitude at index 1,
 * as applyCoordinates expects.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.location.Location;

import java.util.ArrayList;

final class LocationCoordList extends ArrayList
{

	final LocationLoader owner;
	final Location location;

	LocationCoordList(LocationLoader owner, Location location)
	{
		this.owner = owner;
		this.location = location;

		add(0, location.getLongitude());
		add(1, location.getLatitude());
	}
}
