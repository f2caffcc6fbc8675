package com.ff.hornapp.mainMenu;

import com.ff.hornapp.mainMenu.subitems.MyHornsFragment;
import com.ff.hornapp.mainMenu.subitems.NewHornsFragment;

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
        add(new NewHornsFragment());
        if (hasSchool)
        {
            add(null);
        }
        add(null);
        add(new MyHornsFragment());
    }
}
