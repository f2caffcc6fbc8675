/*
 * Callback that receives a single map position as a LatLng.
 */
package com.ff.hornapp.abstractClasses.location;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngListener {
    public void onLatLngReceived(LatLng location);
}
