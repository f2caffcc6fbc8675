package com.ff.hornapp.settings.fbmeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.facebook.Session;
import com.ff.hornapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FBMeetTest {

    /**
     * The Facebook SDK opens its session and hands the sign-in to its login screen; once the
     * requests dialog reports sent invites the screen says so and closes.
     */
    @Test
    public void opensTheFacebookSessionAndClosesAfterTheInvites() {
        FBMeet meet = Robolectric.buildActivity(FBMeet.class).setup().get();
        assertNotNull(Session.getActiveSession());
        // getNextStartedActivity takes the first activity started, so anything started before the
        // login screen would fail this check.
        assertEquals("com.facebook.LoginActivity", shadowOf(meet).getNextStartedActivity().getComponent().getClassName());

        Bundle sent = new Bundle();
        // The requests dialog gives a "request" id when invites went out, and the null error marks
        // the success path.
        sent.putString("request", "42");
        new RequestDialogListener(meet).onComplete(sent, null);
        assertEquals(meet.getString(R.string.invites_already_sent), ShadowToast.getTextOfLatestToast());
        // This only shows that finish() was called.
        assertTrue(meet.isFinishing());
    }
}
