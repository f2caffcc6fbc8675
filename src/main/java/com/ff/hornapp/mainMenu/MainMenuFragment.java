package com.ff.hornapp.mainMenu;

import com.ff.hornapp.abstractClasses.mainPager.SectionPagerAdapter;

/**
 * Main menu screen whose pager shows the horn tabs of MainTabPager.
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
