/*
 * Two-element coordinate list built from a Location, with longitude at index 0 and latitude at
 * index 1, the order GeometryMap and NewHornParamsMap read.
 */
package com.ff.hornapp.createHorn;

import android.location.Location;

import java.util.ArrayList;

final class LocationCoordinatesList extends ArrayList {
	LocationCoordinatesList(CreateHorn createHorn, Location location) {
        this.horn = createHorn;
        this.location = location;
        add(0, location.getLongitude());
        add(1, location.getLatitude());
    }

    final CreateHorn horn;
	final Location location;
}
