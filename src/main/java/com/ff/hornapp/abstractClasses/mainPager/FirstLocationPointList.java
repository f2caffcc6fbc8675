/*
 * Two-element list holding a location's longitude at index 0 and latitude at index 1, the order
 * applyCoordinates reads them in.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.location.Location;

import java.util.ArrayList;

final public class FirstLocationPointList extends ArrayList {

	final LocationLoader owner;
	final Location location;

	public FirstLocationPointList(LocationLoader owner, Location location) {
		this.owner = owner;
		this.location = location;

		add(0, location.getLongitude());
		add(1, location.getLatitude());
	}

}
