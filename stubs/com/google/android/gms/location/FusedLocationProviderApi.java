// Stand-in for Google Play services (com.google.android.gms.location.FusedLocationProviderApi),
// which no registry serves: fixes come from Android's LocationManager, its last known locations
// and the updates of its providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, ForwardingListener> forwarders = new HashMap<LocationListener, ForwardingListener>();

    FusedLocationProviderApi() {
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of all providers, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        // Unlike Play services, which throws IllegalStateException when the client is not
        // connected, this stub never checks the connection state.
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        return best;
    }

    /** Gives the last known location at once, then each update of the active providers. */
    public synchronized void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager manager = manager(client);
        ForwardingListener forwarder = new ForwardingListener(listener);
        forwarders.put(listener, forwarder);
        for (String provider : manager.getAllProviders()) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            try {
                // Only the request's fastest interval is used here, as the LocationManager's
                // minimum time between updates. The interval and priority are ignored, while the
                // fused provider schedules by interval and picks its sources by priority.
                manager.requestLocationUpdates(provider, request.getFastestInterval(), 0, forwarder, Looper.getMainLooper());
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        Location last = getLastLocation(client);
        if (last != null) new Handler(Looper.getMainLooper()).post(new DeliverRunnable(forwarder, last));
    }

    public synchronized void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        ForwardingListener forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            forwarder.listener = null;
            manager(client).removeUpdates(forwarder);
        }
    }

    /** Hands the LocationManager's fixes to a Play services listener until removed. */
    private static final class ForwardingListener implements android.location.LocationListener {
        LocationListener listener;

        ForwardingListener(LocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationListener target = listener;
            if (target != null) target.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    private static final class DeliverRunnable implements Runnable {
        final ForwardingListener forwarder;
        final Location location;

        DeliverRunnable(ForwardingListener forwarder, Location location) {
            this.forwarder = forwarder;
            this.location = location;
        }

        @Override
        public void run() {
            forwarder.onLocationChanged(location);
        }
    }
}
