package com.ff.hornapp.mainMenu;

import com.ff.hornapp.abstractClasses.mainPager.SectionPagerAdapter;

/**
 * com.ff.hornapp.abstractClasses.mainPager.MainMenuFragment
 */

public final class MainMenuFragment extends com.ff.hornapp.abstractClasses.mainPager.MainMenuFragment
{
    @Override
    protected final SectionPagerAdapter createAdapter()
    {
        // Child fragment manager, so the pager's pages are nested inside this fragment.
        return new MainTabPager(getActivity(), getChildFragmentManager());
    }
}
