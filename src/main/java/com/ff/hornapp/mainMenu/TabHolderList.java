package com.ff.hornapp.mainMenu;

import com.ff.hornapp.mainMenu.subitems.CategoriesTitleItem;
import com.ff.hornapp.mainMenu.subitems.TitleItem;

import java.util.ArrayList;

/**
 * The header's dropdown title fragments, one slot per tab; tabs without one get null.
 */
/*package*/ final class TabHolderList extends ArrayList
{
    final MainTabPager owner;
    final boolean hasSchool;

    /*package*/ TabHolderList(MainTabPager pager, boolean school)
    {
        super();
        owner = pager;
        hasSchool = school;
        // The slots must line up with the tab order; the optional school slot keeps the later
        // entries at the right index.
        add(null);
        // Only the second slot and the last hold a title item; with school the list has five
        // slots, otherwise four.
        add(new CategoriesTitleItem());
        if (hasSchool)
        {
            add(null);
        }
        add(null);
        add(new TitleItem());
    }
}
