package com.ff.hornapp.mainMenu;

import com.ff.hornapp.mainMenu.items.LoadingItem;
import com.ff.hornapp.mainMenu.items.SchoolAdapter;

import java.util.ArrayList;

/**
 * MainTabPager.loadModels
 * ArrayList
 */
/*package*/ final class NearbyFeedList extends ArrayList
{
    final MainTabPager owner;
    final boolean hasSchool;

    /*package*/ NearbyFeedList(MainTabPager pager, boolean school)
    {
        super();
        owner = pager;
        hasSchool = school;
        // Same slot layout as the tabs, with an extra null slot only when the school preference is
        // set.
        add(null);
        add(new SchoolAdapter());
        if (hasSchool)
        {
            add(null);
        }
        add(null);
        add(new LoadingItem());
    }
}
