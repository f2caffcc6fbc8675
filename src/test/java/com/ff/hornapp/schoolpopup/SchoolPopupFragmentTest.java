/*
 * Shows the school popup over a real settings screen, checks that its question box is visible, and
 * checks that answering yes stores schoolsPopupShown in FFPref. The popup is attached by hand,
 * with its contentView set to the settings view before the commit.
 */
package com.ff.hornapp.schoolpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ff.hornapp.R;
import com.ff.hornapp.settings.Settings;
import com.ff.hornapp.settings.StandInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SchoolPopupFragmentTest {

    /** The popup slides its question in over the screen it is offered on; "yes" marks it as shown. */
    @Test
    public void offersTheSchoolQuestionOnce() throws Exception {
        StandInAccount.signIn();
        Settings host = StandInAccount.openSettings();
        SchoolPopupFragment popup = new SchoolPopupFragment();
        popup.contentView = host.findViewById(R.id.settings);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.pinController, popup).commit();
        // commit() only schedules the transaction; idling the main looper runs it, so that
        // getView() is not null below.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, popup.getView().findViewById(R.id.schoolBox).getVisibility());

        popup.getView().findViewById(R.id.yes).performClick();
        assertTrue(host.getSharedPreferences("FFPref", 0).getBoolean("schoolsPopupShown", false));
    }
}
