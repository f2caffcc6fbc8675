/*
 * Pager adapter for the main menu tabs. loadTitles, loadHolders, loadModels and loadFragments each
 * read the default preference "school" and build a list in one tab order: popular, new, an
 * optional school tab, nearby, then my. Because of this, positions line up across the four lists.
 * reloadFragment ends all five Flurry browsing events, then starts the event for the chosen tab
 * and sets up its fragment. It decides which tab a position means from whether the current user
 * has a school map. The new and my tabs may post a delayed helper runnable.
 */
package com.ff.hornapp.mainMenu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.MyViewHelperRunnable;
import com.ff.hornapp.NewViewHelperRunnable;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesFragment;
import com.ff.hornapp.abstractClasses.mainPager.SectionPagerAdapter;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the main menu tabs: popular, new, optional school, nearby and my horns.
 */

public final class MainTabPager extends SectionPagerAdapter
{
    /**
     * Starts the nearby timed event and sets up that page's fragment; used for both positions
     * nearby can occupy.
     */
    private void showNearbyTab(int position)
    {
        FlurryAgent.logEvent("BrowsingNearby", true);
        ((ResourcesFragment) fragments.get(position)).setupViews();
    }

    /**
     * Same as showNearbyTab for the my tab; while the FFPref flag myTabViewHelperShown is false,
     * it also posts a MyViewHelperRunnable after 600 ms, and the cast requires the context to be a
     * MainAccount.
     */
    private void showMyTab(int position)
    {
        FlurryAgent.logEvent("BrowsingMy", true);
        ((ResourcesFragment) fragments.get(position)).setupViews();
        if (!context.getSharedPreferences("FFPref", Context.MODE_PRIVATE).getBoolean("myTabViewHelperShown", false))
        {
            MainAccount account = (MainAccount) context;
            new Handler().postDelayed(new MyViewHelperRunnable(account), 600);
        }
    }

    public MainTabPager(Activity activity, FragmentManager fm)
    {
        super(fm, activity);
    }

    @Override
    protected final List loadTitles()
    {
        // All four loaders read the same preference, so the lists agree in length: four tabs
        // without a school, five with one.
        final boolean hasSchool = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("school", false);
        return new TabTitleList(this, hasSchool);
    }

    @Override
    public final void reloadFragment(int position)
    {
        super.reloadFragment(position);
        // Ending all five first means that, of these events, only the one started below for the
        // tab being shown stays open.
        FlurryAgent.endTimedEvent("BrowsingPopular");
        FlurryAgent.endTimedEvent("BrowsingNew");
        FlurryAgent.endTimedEvent("BrowsingSchool");
        FlurryAgent.endTimedEvent("BrowsingNearby");
        FlurryAgent.endTimedEvent("BrowsingMy");
        switch (position)
        {
            case 0:
                FlurryAgent.logEvent("BrowsingPopular", true);
                ((ResourcesFragment) fragments.get(position)).setupViews();
                break;
            case 1:
                FlurryAgent.logEvent("BrowsingNew", true);
                ((ResourcesFragment) fragments.get(position)).setupViews();
                // While newTabViewHelperShown in FFPref is false, showing the new tab schedules
                // NewViewHelperRunnable after 2500 ms; the cast requires the context to be a
                // MainAccount.
                if (!context.getSharedPreferences("FFPref", Context.MODE_PRIVATE).getBoolean("newTabViewHelperShown", false))
                {
                    MainAccount account = (MainAccount) context;
                    new Handler().postDelayed(new NewViewHelperRunnable(account), 2500);
                }
                break;
            case 2:
                // Without a school map there is no school tab, so position 2 is nearby; with one,
                // it is the school tab.
                if (AppUtils.currentUser.getMap("school") == null)
                {
                    showNearbyTab(position);
                    break;
                } else
                {
                    FlurryAgent.logEvent("BrowsingSchool", true);
                    ((ResourcesFragment) fragments.get(position)).setupViews();
                    break;
                }
            case 3:
                // Position 3 is the my tab without a school map, or nearby when the school tab
                // shifts it right by one.
                if (AppUtils.currentUser.getMap("school") == null)
                {
                    showMyTab(position);
                    break;
                } else
                {
                    showNearbyTab(position);
                    break;
                }
            case 4:
                // Position 4 is the my tab only when a school map exists; otherwise, as for any
                // higher position, nothing runs.
                if (AppUtils.currentUser.getMap("school") != null)
                {
                    showMyTab(position);
                    break;
                }
        }
    }

    @Override
    protected final List loadHolders()
    {
        final boolean hasSchool = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("school", false);
        return new TabHolderList(this, hasSchool);
    }

    @Override
    protected final List loadModels()
    {
        final boolean hasSchool = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("school", false);
        return new TabModelList(this, hasSchool);
    }

    @Override
    protected final List loadFragments()
    {
        final boolean hasSchool = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("school", false);
        // Position 0 is popular, so its browsing event starts as the fragments are built, before
        // any reloadFragment call.
        FlurryAgent.logEvent("BrowsingPopular", true);
        return new TabFragmentList(this, hasSchool);
    }

    public final List loadExtraItems()
    {
        // Returns a new list of the fragments whose loaded flag is set, in tab order, or an empty
        // list when fragments is null.
        ArrayList<ResourcesFragment> result = new ArrayList<ResourcesFragment>();
        if (fragments != null)
        {
            for (ResourcesFragment fragment : (List<ResourcesFragment>) fragments)
            {
                if (fragment.loaded)
                {
                    result.add(fragment);
                }
            }
        }
        return result;
    }
}
