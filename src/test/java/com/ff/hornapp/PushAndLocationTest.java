package com.ff.hornapp;

import static com.ff.hornapp.mainMenu.MainScreenTest.map;
import static com.ff.hornapp.mainMenu.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.User;
import com.ff.hornapp.mainMenu.MainScreenTest.Answer;
import com.ff.hornapp.mainMenu.MainScreenTest.Check;
import com.ff.hornapp.standin.StandInServer;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Push notifications, device registration, backup and location detection as the host calls them,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndLocationTest {
    private MainAccount account;

    /** The app starts as on a first launch and waits until it has registered its user. */
    @Before
    public void startApp() throws Exception {
        System.setProperty("hornapp.server", StandInServer.start());
        // Granted ahead of setup, so the first launch does not meet a missing location or push
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "com.google.android.c2dm.permission.SEND");
        account = Robolectric.buildActivity(MainAccount.class).setup().get();
        // Every test here relies on both a stored token and the user's settings being present.
        waitUntil(new Check() {
            public boolean ok() {
                return account.getSharedPreferences("FFPref", 0).getString("token", null) != null
                        && AppUtils.currentUser.getValue("settings") != null;
            }
        });
    }

    /** A GCM vote message is posted as a notification whose tap opens that horn in the detail view; a hello is not shown. */
    @Test
    public void pushNotificationOpensItsHorn() throws Exception {
        Horn horn = new Horn(account);
        Answer answer = new Answer();
        horn.save(map("message", "Pushed horn", "lang", "en"), null, answer);
        answer.await();
        // Cleared before the broadcast; this test expects the message to end as a posted
        // notification.
        MainAccount.isResumed = false;
        // The data is a JSON string carrying the id of the horn just saved.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("type", "NOTICE_NEW_HORN_VOTE").putExtra("data", "{\"id\":\"" + horn.id + "\",\"show_vote\":1}");
        account.sendOrderedBroadcast(message, null);
        // The receiver only starts GcmIntentService, and the test runner does not run started
        // services, so the test builds one and passes it the intent itself.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GcmIntentService.class).create().get().onHandleIntent(started);

        NotificationManager manager = (NotificationManager) account.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one, so the hello below can be checked by the count staying at 1.
        assertEquals(1, posted.size());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(horn.id, ((HashMap) tap.getSerializableExtra("modelHash")).get("id"));

        // A hello notice posts nothing.
        message.putExtra("type", "NOTICE_HELLO");
        account.sendOrderedBroadcast(message, null);
        ShadowLooper.idleMainLooper();
        // Same start-and-run steps as above, for the reused intent with its new type.
        Robolectric.buildService(GcmIntentService.class).create().get()
                .onHandleIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // Handing the saved tap intent to onNewIntent plays the tap; the wait ends once the main
        // menu has a detail controller.
        account.onNewIntent(tap);
        waitUntil(new Check() {
            public boolean ok() {
                return MainAccount.getMainMenu() != null && MainAccount.getMainMenu().detailController != null;
            }
        });
    }

    /** The GCM id reaches the server as the user's device, and preference writes ask for a backup. */
    @Test
    public void registrationSendsTheDeviceIdAndPreferencesAreBackedUp() throws Exception {
        // The registration id is written in the background, after startup.
        waitUntil(new Check() {
            public boolean ok() {
                return account.getSharedPreferences("FFPref", 0).getString("registration_id", null) != null;
            }
        });
        final String id = account.getSharedPreferences("FFPref", 0).getString("registration_id", null);
        // The id waits for the user's next change once a token is there, such as a new nickname.
        Answer answer = new Answer();
        AppUtils.currentUser.save(map("nickname", "Tester"), null, answer);
        answer.await();
        // A separate User with the same id, so the check reads what fetch brings back instead of
        // the current user's local copy.
        final User user = new User(account);
        user.setID(AppUtils.currentUser.id);
        waitUntil(new Check() {
            public boolean ok() {
                // fetched() runs on every pass, so each check refetches from the server.
                return fetched(user) && user.getMap("device") != null && id.equals(user.getMap("device").get("device_id"));
            }
        });
        assertTrue(shadowOf(new BackupManager(account)).isDataChanged());
    }

    /** A fix from the location service saves the user's cell, which IpGeo then gives back; with no fix the settings dialog opens the location settings. */
    @Test
    public void locationFixIsSavedAndMissingLocationOpensSettings() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(57.64911);
        fix.setLongitude(10.40744);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) account.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // A tolerance of 1e-6 degrees.
        assertEquals(57.64911, account.getCurrentLocation().getLatitude(), 1e-6);
        // The expected "gh" string belongs to the coordinates above and must change with them.
        waitUntil(new Check() {
            public boolean ok() {
                return "u4pru".equals(AppUtils.currentUser.getValue("gh"));
            }
        });
        // The save runs in the background; IpGeo gives the cell back once the server has it.
        waitUntil(new Check() {
            public boolean ok() {
                return fetched(AppUtils.locationModel) && "5".equals(AppUtils.locationModel.getValue("precision"));
            }
        });
        assertNotNull(AppUtils.locationModel.getMap("geometry").get("coordinates"));

        // Run directly; its dialog's positive button must start the location source settings
        // screen.
        new LocationDetectTask(account).run();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(account).getNextStartedActivity().getAction());
    }

    /** Fetches the model again and waits for the server's answer. */
    private static boolean fetched(RemoteModel model) {
        // Returns true whether the server answered with success or an error; false only if the
        // wait is interrupted.
        Answer answer = new Answer();
        model.fetch(null, null, answer);
        try {
            answer.await();
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }
}
