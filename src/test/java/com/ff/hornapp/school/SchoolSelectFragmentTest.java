package com.ff.hornapp.school;

import static com.ff.hornapp.settings.StandInAccount.openSettings;
import static com.ff.hornapp.settings.StandInAccount.serverUser;
import static com.ff.hornapp.settings.StandInAccount.tapPreference;
import static com.ff.hornapp.settings.StandInAccount.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.settings.Settings;
import com.ff.hornapp.settings.StandInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolSelectFragmentTest {

    /**
     * Switching the school on opens the search: countries, cities and schools come from VK's
     * database API, typing filters them, and the picked school is saved; switching it off removes it.
     */
    @Test
    public void picksASchoolInSettingsAndRemovesIt() throws Exception {
        StandInAccount.signIn();
        Settings settings = openSettings();
        tapPreference(settings, "school");
        // The picker is expected to hide the action bar while it is open; the bar coming back
        // later is what the test waits on to know the save finished.
        assertFalse(settings.getSupportActionBar().isShowing());
        // The picker is expected in the R.id.pinController container; the cast fails if another
        // fragment sits there.
        SchoolSelectFragment search = (SchoolSelectFragment) settings.getSupportFragmentManager().findFragmentById(R.id.pinController);
        final AutoCompleteTextView country = search.countryInput;
        until(() -> country.getAdapter().getCount() == 3);
        pick(country, "russ", "Russia");
        pick(search.cityInput, "mos", "Moscow");
        pick(search.schoolInput, "57", "School No. 57");
        assertEquals(View.VISIBLE, search.okButton.getVisibility());
        // Picked again, the country clears the city and school; OK then stays for them.
        pick(country, "russ", "Russia");
        search.okButton.performClick();
        // Still visible after the click: OK did not go away on a choice whose city and school were
        // emptied.
        assertEquals(View.VISIBLE, search.okButton.getVisibility());
        pick(search.cityInput, "mos", "Moscow");
        pick(search.schoolInput, "57", "School No. 57");

        search.okButton.performClick();
        // The save is asynchronous, so the returning action bar is the sign that both the server
        // copy and the in-memory user can now be read.
        until(() -> settings.getSupportActionBar().isShowing());
        assertEquals("School No. 57", serverUser().getJSONObject("school").getString("title"));
        assertEquals("School No. 57", AppUtils.currentUser.getMap("school").get("title"));
        // A new activity, so the checked state must come from the stored user and not from the
        // screen that made the choice.
        Settings reopened = openSettings();
        CheckBoxPreference school = (CheckBoxPreference) StandInAccount.preferences(reopened).findPreference("school");
        assertTrue(school.isChecked());

        tapPreference(reopened, "school");
        // Polls the server's user until its school key is gone, and only then checks the box, so
        // the uncheck is not read before the removal has been handled.
        until(() -> !serverUser().has("school"));
        assertFalse(school.isChecked());
    }

    /** Types the text, waits for the one matching item and picks it. */
    public static void pick(final AutoCompleteTextView input, String text, String title) throws Exception {
        input.setText(text);
        // Exactly one item means the typed text has narrowed the list to the intended match; a
        // text matching several items or none times out after ten seconds.
        until(() -> input.getAdapter().getCount() == 1);
        // Calls the listener directly instead of clicking a dropdown row; position 0 is the only
        // item, and the listener gets null for the parent and the view.
        input.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The listener is expected to replace the typed fragment with the full title of the picked
        // item.
        assertEquals(title, input.getText().toString());
    }
}
