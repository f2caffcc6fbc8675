/*
 * Signs in through StandInAccount, opens Settings as the host and puts an AgeFragment into its
 * pinController container. It then checks that the OK button stays hidden until an age is picked,
 * and that accepting stores that age on the server's copy of the user.
 */
package com.ff.hornapp.age;

import static com.ff.hornapp.settings.StandInAccount.openSettings;
import static com.ff.hornapp.settings.StandInAccount.serverUser;
import static com.ff.hornapp.settings.StandInAccount.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ff.hornapp.R;
import com.ff.hornapp.settings.Settings;
import com.ff.hornapp.settings.StandInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AgeFragmentTest {

    /** The OK button appears with the first pick; accepting sends the picked age to the server. */
    @Test
    public void picksAndAcceptsAnAge() throws Exception {
        StandInAccount.signIn();
        Settings host = openSettings();
        AgeFragment age = new AgeFragment();
        age.show(false, null);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.pinController, age).commit();
        // Idling runs the committed transaction, so getView returns the fragment's view on the
        // next line.
        ShadowLooper.idleMainLooper();
        View ok = age.getView().findViewById(R.id.okButton);
        assertEquals(View.GONE, ok.getVisibility());

        age.getView().findViewById(R.id.age3).performClick();
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        // until polls serverUser, so the test waits for the save to reach the server rather than
        // checking a local field.
        until(() -> "3".equals(serverUser().optString("age")));
    }
}
