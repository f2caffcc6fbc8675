/*
 * Turns a save result into a map position: when the code signals a mode change, it reads the
 * coordinates from the shared location model and passes them as a LatLng to the listener given at
 * construction.
 */
package com.ff.hornapp.abstractClasses.location;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Map;

public final class GeometryCallback implements SaveListener {
    final LatLngListener callback;
    final LocationActivity activity;

    public GeometryCallback(LocationActivity activity, LatLngListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, Map result, SaveListener listener) {
        // Only responses with code MODE_CHANGED are handled; the others are ignored.
        if (code == ModeConstants.MODE_CHANGED) {

            // The point comes from AppUtils.locationModel, not from the result map passed in.
            Map geometry = AppUtils.locationModel.getMap("geometry");
            // The entries must be Double values for the casts below to succeed.
            List coordinates = (List) geometry.get("coordinates");
            // Coordinates are stored as [longitude, latitude]
            callback.onLatLngReceived(new LatLng((Double) coordinates.get(1), (Double) coordinates.get(0)));
        }
    }
}
