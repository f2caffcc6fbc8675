package com.ff.hornapp.mainMenu;

import com.ff.hornapp.mainMenu.subitems.MyHornsFragment;
import com.ff.hornapp.mainMenu.subitems.NewHornsFragment;

import java.util.ArrayList;

/**
 * The expandable panels that drop down under the header, one slot per tab; tabs without one get
 * null.
 */
/*package*/ final class TabModelList extends ArrayList
{
    final MainTabPager owner;
    final boolean hasSchool;

    /*package*/ TabModelList(MainTabPager pager, boolean school)
    {
        super();
        owner = pager;
        hasSchool = school;
        // Same slot layout as the tabs, with an extra null slot only when the school preference is
        // set.
        add(null);
        // As in TabHolderList, only index 1 and the last slot hold panels, so the list is four or
        // five long.
        add(new NewHornsFragment());
        if (hasSchool)
        {
            add(null);
        }
        add(null);
        add(new MyHornsFragment());
    }
}
