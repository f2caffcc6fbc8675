/*
 * Builds the pager's page fragments in tab order: popular and new, a school page only when the
 * flag is set, then nearby and my. The result has four entries without a school page and five with
 * one, and TabTitleList follows the same order.
 */
package com.ff.hornapp.mainMenu;

import com.ff.hornapp.mainMenu.fragments.MyHornsFragment;
import com.ff.hornapp.mainMenu.fragments.NearbyHornsFragment;
import com.ff.hornapp.mainMenu.fragments.NewHornsFragment;
import com.ff.hornapp.mainMenu.fragments.PopHornsFragment;
import com.ff.hornapp.mainMenu.fragments.SchoolHornsFragment;

import java.util.ArrayList;

/**
 * The pager's page fragments, one per tab, in tab order.
 */
/*package*/ final class TabFragmentList extends ArrayList
{
    final MainTabPager owner;
    final boolean hasSchool;

    /*package*/ TabFragmentList(MainTabPager pager, boolean school)
    {
        super();
        owner = pager;
        hasSchool = school;
        add(new PopHornsFragment());
        add(new NewHornsFragment());
        if (hasSchool)
        {
            add(new SchoolHornsFragment());
        }
        add(new NearbyHornsFragment());
        add(new MyHornsFragment());
    }
}
