package com.ff.hornapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * The registration job's stored values: the token that TokenSaveCallback writes is the auth
     * that an "unregistered client" answer clears, and signing out forgets only AppUtils' copy of
     * the uuid, so registerDevice can copy it back from FFPref.
     */
    @Test
    public void storedAuthAndUuidUseTheRegistrationKeys() {
        // Mode 0 is MODE_PRIVATE. This is the same "FFPref" file that AppUtils reads.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("FFPref", 0);
        prefs.edit().putString("token", "t1").putString("uuid", "u1").commit();
        assertTrue(AppUtils.hasStoredAuth());
        AppUtils.clearStoredAuth();
        assertFalse(AppUtils.hasStoredAuth());
        assertNull(prefs.getString("token", null));

        // After clearStoredAuth the stored uuid is still there, yet the user is not signed in.
        // Sign-in follows only AppUtils' own copy.
        assertFalse(AppUtils.isSignedIn());
        // Copies the stored uuid back, as registerDevice does.
        AppUtils.setUuid(prefs.getString("uuid", null));
        assertTrue(AppUtils.isSignedIn());
        assertEquals("u1", AppUtils.getStoredUuid());
        AppUtils.signOut();
        assertFalse(AppUtils.isSignedIn());
        assertEquals("u1", prefs.getString("uuid", null));
    }
}
