package com.ff.hornapp.abstractClasses.location;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.PushRegistrationActivity;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that keeps a Play Services location client tied to the activity lifecycle and
 * remembers the last fix it was given.
 */
public abstract class LocationActivity extends PushRegistrationActivity implements
        GooglePlayServicesClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Holds no entries here, so the loop in onLocationChanged notifies no one.
     */
    private List listeners = new ArrayList();
    public SaveListener listener;
    private LocationRequest locationRequest;
    private GoogleApiClient apiClient;
    /**
     * Whether updates should run once connected; it is written to and read back from shared
     * preferences across pause and resume.
     */
    boolean updatesRequested = true;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    private Location lastLocation;

    /**
     * Удостоверяемся, что Google Play Services доступны
     **/
    private boolean checkPlayServices() {
        // A status of 0 is treated as "services available"; any other code makes every caller skip
        // location work.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
                == ConnectionResult.SUCCESS;
    }


    /**
     * Начинаем обновлять местоположение устройства.
     * Результат возвращаем через {@link #onLocationChanged(Location)}.
     **/
    private void requestUpdates() {
        // Only valid while the client is connected; the connection callback calls this after
        // connecting.
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }

    /**
     * Прекращяем обновлять местоположение
     **/
    private void removeUpdates() {
        // Unregisters this activity as the update listener; it is called only when the client
        // reports it is connected or after a play services check.
        LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    }

    /**
     * Обрабатываем полученное местоположение
     *
     * @param location Последнее полученное местоположение
     */
    @Override
    public void onLocationChanged(Location location) {
        // Cached so getCurrentLocation can answer without asking the client again.
        lastLocation = location;
        for (Object listener : listeners) {
        }
    }

    /**
     * Returns the cached fix, falls back to the client's last known location, and returns null
     * when Play Services are unavailable or nothing is known.
     */
    public final Location getCurrentLocation() {
        Location location = null;

        if (checkPlayServices()) { //there is no valid location if we don't have play services
            try {
                location = lastLocation;

                if (lastLocation == null)
                    location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            } catch (Exception ex) {
                // If the client lookup throws, the cached value, possibly null, is returned
                // instead.
                location = lastLocation;
                ex.printStackTrace();
            }
        }

        return location;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Decide what to do based on the original request code
        switch (requestCode) {
            // 9000 is the request code passed when a connection failure is resolved in the failure
            // callback.
            case 9000:
                switch (resultCode) {
                    case RESULT_OK: {
                        Log.d("Hornapp", getString(R.string.resolved));
                        Log.d("Hornapp", getString(R.string.unknown_activity_request_code, requestCode));
                        break;
                    }
                    default: {
                        Log.d("Hornapp", getString(R.string.no_resolution));
                        Log.d("Hornapp", getString(R.string.unknown_activity_request_code, requestCode));
                    }
                }
                // Returning here keeps the log line after the switch from running a second time
                // for code 9000.
                return;
        }
        Log.d("Hornapp", getString(R.string.unknown_activity_request_code, requestCode));
    }

    /**
     * Sets up the location request, the saved update setting
     * and the Play Services client with its connection callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the LocationRequest object
        locationRequest = LocationRequest.create();
        // Ten minutes, in milliseconds: 10 * 60 * 1000 = 600000.
        locationRequest.setInterval(10 * 60 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Marks the fastest interval as explicit and raises it to 600000 ms, so it matches the
        // main interval.
        locationRequest.setFastestInterval(10 * 60 * 1000);

        updatesRequested = true;

        preferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Written here so that onResume always finds the key and reads true on the first start.
        preferencesEditor.putBoolean("KEY_UPDATES_REQUESTED", updatesRequested);
        preferencesEditor.commit();

        // Next, connect to Google Play Services.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);

        // The location API is added with no options; build() needs at least one API.
        builder.addApi(LocationServices.API);

        /**
         * Callbacks for the connection to Play services being established or suspended.
         */
        builder.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            /**
             * Вызывается когда установлено соединение
             **/
            @Override
            public final void onConnected(Bundle connectionHint) {
                // Updates start on connection only if they were requested; stopUpdates clears the
                // flag so later reconnects do not restart them.
                if (updatesRequested) {
                    requestUpdates();
                }
            }

            /**
             * Вызывается когда соединение приостаналивается
             **/
            @Override
            public final void onConnectionSuspended(int i) {
            }
        });

        /**
         * Вызывается в случае неудачной попытки соединения
         */
        builder.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public final void onConnectionFailed(ConnectionResult result) {
                // Only failures that carry a resolution start the resolution activity; its result
                // comes back through onActivityResult with code 9000.
                if (result.hasResolution()) {
                    try {
                        result.startResolutionForResult(LocationActivity.this, 9000); // Resolution for result delivered to onActivityResult().
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    int errorCode = result.getErrorCode();
                }
            }
        });

        apiClient = builder.build();
    }

    @Override
    public void onPause() {
        // Save the current setting for updates
        preferencesEditor.putBoolean("KEY_UPDATES_REQUESTED", updatesRequested);
        // commit writes synchronously, so the flag is stored before the activity is paused.
        preferencesEditor.commit();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the app already has a setting for getting location updates, get it
        if (preferences.contains("KEY_UPDATES_REQUESTED")) {
            // The default of false matters only if the key is missing, and onCreate always writes
            // it.
            updatesRequested = preferences.getBoolean("KEY_UPDATES_REQUESTED", false);

            // Otherwise, turn off location updates until requested
        } else {
            preferencesEditor.putBoolean("KEY_UPDATES_REQUESTED", false);
            preferencesEditor.commit();
        }
    }

    /**
     * Вызывается когда активити сделана видимой
     **/
    @Override
    public void onStart() {
        super.onStart();
        // Connects the client; updates begin in the connected callback, not here.
        apiClient.connect();
    }

    /**
     * Вызывается когда активити больше не видна
     **/
    @Override
    public void onStop() {
        //если клиент подключён, то прекращаем обновления и отсоединяемся
        if (apiClient.isConnected())
            removeUpdates();

        // Disconnects every time; updates are removed first, only while the client is still
        // connected.
        apiClient.disconnect();
        super.onStop();
    }

    /**
     * Обработчик нажатия на кнопку включения обновлений
     **/
    public void startUpdates(View v) {
        updatesRequested = true;
        // The flag is set even without Play Services or a connection, so a later connection will
        // start updates.
        if (checkPlayServices() && apiClient.isConnected()) {
            requestUpdates();
        }
    }

    /**
     * Обработчик нажатия на кнопку выключения обновлений
     **/
    public void stopUpdates(View v) {
        updatesRequested = false;
        if (checkPlayServices() && apiClient.isConnected()) {
            removeUpdates();
        }
    }
}
