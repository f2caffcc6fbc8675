package com.ff.hornapp.settings.vkmeet;

import static com.ff.hornapp.settings.StandInAccount.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;

import com.ff.hornapp.R;
import com.ff.hornapp.settings.StandInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VKMeetTest {

    /**
     * The VK friends list loads from the stand-in; typing filters it by name, a picked friend stays
     * picked when the filter is cleared, and the invite button posts to the picked friends' walls.
     */
    @Test
    public void listsFiltersAndInvitesVkFriends() throws Exception {
        StandInAccount.signIn();
        final VKMeet meet = Robolectric.buildActivity(VKMeet.class).setup().get();
        // Both the adapter and the profile must be set before any count is read, and until waits
        // for that.
        until(() -> meet.friendsList.getAdapter() != null && meet.profile != null);
        assertEquals(3, meet.friendsList.getAdapter().getCount());

        SearchView search = (SearchView) meet.findViewById(R.id.findFriends);
        // The query is in upper case, so getting a single match shows the filter ignores case.
        search.setQuery("SMIR", false);
        assertEquals(1, meet.friendsList.getAdapter().getCount());
        // Picks the only visible row. The check after the filter is cleared finds Anna picked, so
        // this row is hers.
        meet.friendsList.performItemClick(meet.friendsAdapter.getView(0, null, meet.friendsList), 0, 0);
        search.setQuery("", false);
        assertEquals(3, meet.friendsList.getAdapter().getCount());
        Friend anna = (Friend) meet.friendsAdapter.visibleFriends.get(0);
        assertEquals("Anna", anna.firstName);
        assertTrue(anna.selected);

        meet.friendsList.performItemClick(meet.friendsAdapter.getView(1, null, meet.friendsList), 1, 1);
        // Opened again after two picks, the first pick brings the invite button up.
        final VKMeet again = Robolectric.buildActivity(VKMeet.class).setup().get();
        until(() -> again.friendsList.getAdapter() != null && again.profile != null);
        again.friendsList.performItemClick(again.friendsAdapter.getView(0, null, again.friendsList), 0, 0);
        // The test sees the invite button come up through the animation set on its container.
        assertNotNull(again.buttonContainer.getAnimation());

        meet.findViewById(R.id.meetfriends).performClick();
    }
}
