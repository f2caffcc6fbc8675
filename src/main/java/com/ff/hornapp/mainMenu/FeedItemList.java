package com.ff.hornapp.mainMenu;

import com.ff.hornapp.mainMenu.subitems.CategoriesTitleItem;
import com.ff.hornapp.mainMenu.subitems.TitleItem;

import java.util.ArrayList;

/**
 * MainTabPager.loadHolders
 * ArrayList
 */
/*package*/ final class FeedItemList extends ArrayList
{
    final MainTabPager owner;
    final boolean hasSchool;

    /*package*/ FeedItemList(MainTabPager pager, boolean school)
    {
        super();
        owner = pager;
        hasSchool = school;
        // The slots must line up with the tab order; the optional school slot keeps the later
        // entries at the right index.
        add(null);
        add(new CategoriesTitleItem());
        if (hasSchool)
        {
            add(null);
        }
        add(null);
        add(new TitleItem());
    }
}
