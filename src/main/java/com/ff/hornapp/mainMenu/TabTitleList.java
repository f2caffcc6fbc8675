/*
 * Builds the tab titles from string resources in fragment order, inserting a school title only
 * when the flag is set.
 */
package com.ff.hornapp.mainMenu;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

import java.util.ArrayList;

/**
 * The tab titles, in tab order.
 */
/*package*/ final class TabTitleList extends ArrayList
{
    final MainTabPager owner;
    final boolean hasSchool;

    /*package*/ TabTitleList(MainTabPager adapter, boolean school)
    {
        super();
        owner = adapter;
        hasSchool = school;
        // Title order must match TabFragmentList: popular, new, optional school, nearby, my.
        add(adapter.context.getString(R.string.pop_horns));
        add(adapter.context.getString(R.string.new_horns));
        if (hasSchool)
        {
            if (AppUtils.currentUser.getMap("school") != null)
            {
                // Titles longer than 15 characters are cut to their first 15 and given "...": a
                // 20-character name becomes 15 characters plus three dots, 18 in all.
                if (((String) AppUtils.currentUser.getMap("school").get("title")).length() > 15)
                {
                    add(((String) AppUtils.currentUser.getMap("school").get("title")).substring(0, 15) + "...");
                } else
                {
                    add((String) AppUtils.currentUser.getMap("school").get("title"));
                }
            } else
            {
                // With the flag set but no school map on the user, the slot still gets the loading
                // message, so the titles keep the same length as the fragments.
                add(adapter.context.getResources().getString(R.string.loadmsg));
            }
        }
        add(adapter.context.getString(R.string.nearby_horns));
        add(adapter.context.getString(R.string.my_horns));
    }
}
