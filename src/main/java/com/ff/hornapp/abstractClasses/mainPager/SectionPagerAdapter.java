/*
 * Base pager adapter whose constructor collects titles, fragments, dropdown holders and expandable
 * models from the subclass. It links each page's model to its fragment and holder, and marks the
 * first page to refresh once its view exists. The lists are parallel by index, and getCount
 * follows titles.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ff.hornapp.abstractClasses.expandable.BaseExpandableFragment;
import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;
import com.ff.hornapp.abstractClasses.expandable.DropdownTextCallback;
import com.ff.hornapp.abstractClasses.expandable.ExpandCallbacks;

import java.util.List;

public abstract class SectionPagerAdapter extends FragmentPagerAdapter {
    public Activity context = null;
    MainMenuFragment host;
    private List titles = null;
    public List fragments = null;
    private List holders = null;
    private List models = null;

    public SectionPagerAdapter(FragmentManager fragmentManager, Activity context) {
        super(fragmentManager);
        this.context = context;

        // These abstract loaders run from the super constructor, before any subclass field
        // initializers, so they cannot rely on the subclass's own fields.
        titles = this.loadTitles();
        fragments = loadFragments();
        holders = loadHolders();
        models = loadModels();

        // holders and models need at least as many entries as fragments; a null model leaves that
        // page without sub item or dropdown wiring.
        for (int i = 0; i < fragments.size(); i++) {
            BaseExpandableFragment model = (BaseExpandableFragment) this.models.get(i);
            DropdownFragment holder = (DropdownFragment) this.holders.get(i);

            // A non-null model requires the fragment at the same index to be a ResourcesFragment.
            if (model != null) {
                ((ResourcesFragment) fragments.get(i)).setSubItem(model);

                holder.expandListener = new ExpandCallbacks(model);

                model.addListener(new DropdownTextCallback(holder));
            }
        }

        Fragment fragment = getItem(0);

        // The first page defers its refresh to onCreateView through pendingRefresh.
        if (fragment instanceof ResourcesFragment) {
            ((ResourcesFragment) fragment).pendingRefresh = true;
        }
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return getTitle(i);
    }

    protected abstract List loadTitles();

    protected abstract List loadFragments();

    protected abstract List loadHolders();

    protected abstract List loadModels();

    public abstract List loadExtraItems();

    public final String getTitle(int index) {
        return (String) this.titles.get(index);
    }

    public final DropdownFragment getHolder(int pageIndex) {
        return (DropdownFragment) this.holders.get(pageIndex);
    }

    public void reloadFragment(int index) {
        Fragment fragment = getItem(index);

        // Non-resource pages are ignored, and resource pages refresh only if they have never
        // loaded.
        if (fragment instanceof ResourcesFragment) {
            ((ResourcesFragment) fragment).refreshIfNeeded();
        }
    }
}
