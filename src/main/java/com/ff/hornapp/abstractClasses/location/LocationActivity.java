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
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.ab;
import com.google.android.gms.common.api.ac;
import com.google.android.gms.common.api.ad;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.j;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.q;
import com.google.android.gms.internal.ff;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.g;
import com.google.android.gms.location.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that keeps a Play Services location client tied to the activity lifecycle and
 * remembers the last fix it was given.
 */
public abstract class LocationActivity extends PushRegistrationActivity implements
        com.google.android.gms.common.d,
        g {

    /**
     * Holds no entries here, so the loop in a(Location) notifies no one.
     */
    private List listeners = new ArrayList();
    public SaveListener listener;
    private LocationRequest locationRequest;
    private i apiClient;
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
        return com.google.android.gms.common.g.a(this)
                == 0;
    }


    /**
     * Начинаем обновлять местоположение устройства.
     * Результат возвращаем через {@link #a(Location)}.
     **/
    private void requestUpdates() {
        // Only valid while the client is connected; the connection callback calls this after
        // connecting.
        h.b.a(apiClient, locationRequest, this);
    }

    /**
     * Прекращяем обновлять местоположение
     **/
    private void removeUpdates() {
        // Unregisters this activity as the update listener; it is called only when the client
        // reports it is connected or after a play services check.
        h.b.a(apiClient, this);
    }

    /**
     * Обрабатываем полученное местоположение
     *
     * @param location Последнее полученное местоположение
     */
    @Override
    public void a(Location location) {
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
                    location = h.b.a(apiClient);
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
                    // -1 is the result code for a successful activity result.
                    case -1: {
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
        locationRequest = LocationRequest.a();
        LocationRequest.b();
        // Ten minutes, in milliseconds: 10 * 60 * 1000 = 600000.
        locationRequest.c = 10 * 60 * 1000;
        if (!locationRequest.e) {
            // Unless a fastest interval was set explicitly, it is taken as one sixth of the
            // interval, 600000 / 6 = 100000 ms.
            locationRequest.d = (long) (locationRequest.c / 6.0);
        }
        LocationRequest.c();
        // Priority 102 is written to the request directly.
        locationRequest.b = 102;
        LocationRequest.b();
        locationRequest.e = true;
        // Marks the fastest interval as explicit and raises it to 600000 ms, so it matches the
        // main interval.
        locationRequest.d = 10 * 60 * 1000;

        updatesRequested = true;

        preferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Written here so that onResume always finds the key and reads true on the first start.
        preferencesEditor.putBoolean("KEY_UPDATES_REQUESTED", updatesRequested);
        preferencesEditor.commit();

        // Next, connect to Google Play Services.
        j builder = new j(this);

        com.google.android.gms.common.api.a_2 map = h.a;
        // The location API is added with no options; the check further down needs at least one
        // API.
        builder.c.put(map, null);

        List allScopes = map.c;
        int scopeCount = allScopes.size();
        for (int i = 0; i < scopeCount; i++) {
            Scope
                    scope =
                    (Scope) allScopes.get(i);
            // Each scope the API declares is added to the builder's scope set.
            builder.a.add(scope.b);
        }

        /**
         * Callbacks for the connection to Play services being established or suspended.
         */
        builder.h.add(new k() {
            /**
             * Вызывается когда установлено соединение
             **/
            @Override
            public final void a(Bundle connectionHint) {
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
            public final void a(int i) {
            }
        });

        /**
         * Вызывается в случае неудачной попытки соединения
         */
        builder.i.add(new l() {
            @Override
            public final void a(com.google.android.gms.common.a_2 result) {
                // Only failures that carry a resolution start the resolution activity; its result
                // comes back through onActivityResult with code 9000.
                if (result.a()) {
                    try {
                        result.a(LocationActivity.this, 9000); // Resolution for result delivered to onActivityResult().
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    int errorCode = result.c;
                }
            }
        });

        ff.b(!builder.c.isEmpty(), "must call addApi() to add at least one API");
        i localClient;
        // A non-negative id means the client is managed by the support fragment; otherwise a
        // standalone client is built with id -1.
        if (builder.e >= 0) {
            ab supportManager = ab.a(builder.d);

            int clientId = builder.e;
            ac existing = supportManager.getActivity() == null ? null : supportManager.a(clientId);
            // A client that the manager already holds for this id is reused rather than built
            // again.
            localClient = existing == null ? null : existing.a;

            if (localClient == null) {
                localClient = new q(
                        builder.b.getApplicationContext(), builder.g,
                        builder.a(), builder.c,
                        builder.h, builder.i,
                        builder.e);
            }

            int clientId2 = builder.e;
            l listener = builder.f;
            ff.a(localClient, "GoogleApiClient instance cannot be null");
            // Each id may be registered only once; registering it a second time fails this check.
            ff.a(supportManager.a.indexOfKey(clientId2) < 0, "Already managing a GoogleApiClient with id " + clientId2);

            ad stub = new ad(localClient, listener);
            supportManager.a.put(clientId2, stub);

            if (supportManager.getActivity() != null) {
                // The loader is started only while the manager is attached to an activity.
                supportManager.getLoaderManager().a(clientId2, supportManager);
            }
        } else {
            localClient = new q(
                    builder.b, builder.g,
                    builder.a(),
                    builder.c,
                    builder.h,
                    builder.i,
                    -1);
        }

        apiClient = localClient;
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
        apiClient.b();
    }

    /**
     * Вызывается когда активити больше не видна
     **/
    @Override
    public void onStop() {
        //если клиент подключён, то прекращаем обновления и отсоединяемся
        if (apiClient.d())
            removeUpdates();

        // Disconnects every time; updates are removed first, only while the client is still
        // connected.
        apiClient.c();
        super.onStop();
    }

    /**
     * Обработчик нажатия на кнопку включения обновлений
     **/
    public void startUpdates(View v) {
        updatesRequested = true;
        // The flag is set even without Play Services, so a later connection will start updates.
        if (checkPlayServices()) {
            requestUpdates();
        }
    }

    /**
     * Обработчик нажатия на кнопку выключения обновлений
     **/
    public void stopUpdates(View v) {
        updatesRequested = false;
        if (checkPlayServices()) {
            removeUpdates();
        }
    }
}
