/*
 * Base activity that gets a GCM registration id and sends it to the server as a UserDevice record.
 * onCreate checks Play Services and reads the cached id and app version from "FFPref"; an id that
 * is missing or was stored under another version starts RegisterTask. Sending goes through
 * waitForSettingsThenSend, which polls every second until AppUtils.currentUser exists, waits
 * through ServerEventListener until the user has settings, and then saves the device. The server's
 * uuid reaches subclasses through onRegistrationId. When the cached id is still valid, onCreate
 * sends nothing.
 */
package com.ff.hornapp.abstractClasses;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.models.UserDevice;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PushRegistrationActivity extends android.support.v7.app.ActionBarActivity {
	/**
	 * Hook called by RegistrationCallback with the uuid the server returns; the default does
	 * nothing.
	 */
	public void onRegistrationId(String id) {}
    SharedPreferences prefs;
	Context appContext;
	com.google.android.gms.gcm.GoogleCloudMessaging gcm;
	String regId;
    private final int maxRetries = 3;
    /**
     * Counts IOExceptions from RegisterTask across all attempts and decides whether another retry
     * is scheduled.
     */
    int failureCount = 0;
    /**
     * Sender id passed to gcm.register in RegisterTask.
     */
    String senderId = "YOUR_GCM_SENDER_ID";
    AtomicInteger attempts = new AtomicInteger();

	// / retrieve the app version from Manifest
	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

    /**
     * With no user, the call is retried after 1000 ms and repeats until a user exists. With a user
     * but no settings, sending is handed to a listener. Otherwise the id is sent at once.
     */
    final void waitForSettingsThenSend(final String id){
        if (AppUtils.currentUser == null)
            new Handler().postDelayed(new DelayedSendIdRunnable(this, id), 1000);
        else if (AppUtils.currentUser.getValue("settings") == null){
            final SaveListener listener = new ServerEventListener(this, id);
            // ServerEventListener sends the id once settings exist and a token is saved, then
            // unregisters itself.
            AppUtils.currentUser.setEventListener(listener);
        }else sendRegistrationToServer(id);
    }

    // the handler for when the registration is received from gcm
	final void sendRegistrationToServer(final String deviceId) {
        // save the user device with the registration id

        UserDevice dv = new UserDevice(this, AppUtils.currentUser.id);

        // RegistrationCallback passes the returned uuid to onRegistrationId.
        dv.save(new DeviceInfoMap(this, deviceId), null, new RegistrationCallback(this));
	}

	// / check if google play services are available
	// / on the device
	private boolean checkPlayServices() {
		// Returns true only on SUCCESS. An unrecoverable error finishes the activity, while a
		// recoverable one returns false and leaves it open.
		int resultCode = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode == com.google.android.gms.common.ConnectionResult.SUCCESS)
			return true;
		else {
			if (!com.google.android.gms.common.GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				Log.i("Hornapp", "This device is not supported.");
				finish();
			}
			return false;
		}
	}

	// / register for push notifications in the background
	public final void registerInBackground() {
        // The three null parameters are ignored by doInBackground.
        new RegisterTask(this).execute(null, null, null);
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because ServerEventListener reads the saved token from it.
        prefs = this.getSharedPreferences("FFPref", Context.MODE_PRIVATE);

        appContext = getApplicationContext();
		if (checkPlayServices()) {
			gcm = com.google.android.gms.gcm.GoogleCloudMessaging.getInstance(this);

            // get the preferences object for the App
			SharedPreferences prefs_reg = this.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			// get the registration id
			String id = prefs_reg.getString("registration_id", "");
			// An empty stored id means no registration has been saved, so a new one is requested.
			if (id.isEmpty()) {
				Log.i("Hornapp", "Registration not found.");
				regId="";
			} else {
				// A missing version reads as Integer.MIN_VALUE and never matches. A stored 3
				// against a current 4 also clears regId and forces registration again.
				int registeredVersion = prefs_reg.getInt("appVersion",
						Integer.MIN_VALUE);
				int currentVersion = getAppVersion(appContext);
				if (registeredVersion != currentVersion) {
					Log.i("Hornapp", "App version changed.");
					regId = "";
				}else
					regId = id;
			}
			if (regId.isEmpty()) 
				registerInBackground();
			
		} else { // no play services
			// 9000 is the request code passed to the error dialog.
			Dialog dialog = com.google.android.gms.common.GooglePlayServicesUtil.getErrorDialog(com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(this), this, 9000);
			dialog.show();
            Log.i("Hornapp", "No valid Google Play Services APK found.");
            // Without Play Services the device is still saved, with an empty device_id.
            waitForSettingsThenSend("");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on every resume, so the activity can finish here if the error has become
		// unrecoverable.
		checkPlayServices();
	}
}
