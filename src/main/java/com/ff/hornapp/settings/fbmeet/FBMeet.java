/*
 * Opens a Facebook session on creation. Once the session opens, the status listener shows the
 * friend request dialog, whose completion listener finishes this activity. Login results arrive
 * through onActivityResult and are forwarded to the active session. Analytics sessions are opened
 * in onStart and closed in onStop so they stay paired.
 */
package com.ff.hornapp.settings.fbmeet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Session;
import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;

public class FBMeet extends Activity {

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The session needs the login result to finish opening. The null check covers results that
        // arrive while no session is active.
        if (Session.getActiveSession() != null) {
            Session.getActiveSession()
                    .onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true allows the login UI to be shown when no cached session exists.
        Session.openActiveSession(this, true, new SessionStatusListener(this));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
        FlurryAgent.onPageView();
        FlurryAgent.logEvent("MeetFacebookFriends");
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
        EasyTracker.getInstance(this).activityStop(this);
    }
}
