/*
 * Shows, in a text label, the straight-line distance from each received position to one fixed
 * target point, formatted by AppUtils.formatDistance with the activity as context.
 */
package com.ff.hornapp.abstractClasses.location;

import android.location.Location;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.google.android.gms.maps.model.LatLng;

public final class DistanceLabelUpdater implements LatLngListener {
    final TextView label;
    final LatLng target;
    final LocationActivity activity;

    public DistanceLabelUpdater(LocationActivity activity, LatLng target, TextView label) {
        this.activity = activity;
        this.target = target;
        this.label = label;
    }

    @Override
    public final void onLatLngReceived(LatLng location) {
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0]; a one-element array
        // receives only that value and no bearings.
        Location.distanceBetween(location.latitude, location.longitude, target.latitude, target.longitude, results);
        float meters = results[0];
        label.setText(AppUtils.formatDistance(activity, meters));
    }
}
