package com.ff.hornapp.abstractClasses.mainPager;

import android.support.v4.view.ViewPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;
import com.ff.hornapp.mainMenu.header.GradientTextView;
import com.ff.hornapp.mainMenu.header.HeaderScrollView;

import java.util.Timer;

/**
 * Keeps the header strip in step with the pager and delays the page reload until swiping settles.
 */
final class PagerChangeListener implements ViewPager.OnPageChangeListener {

    final MainMenuFragment fragment;

    PagerChangeListener(MainMenuFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int paramInt)
    {

        // Each selection cancels the pending timer, so only a page kept for scrollDelay ms is
        // reloaded.
        if (this.fragment.timer != null) {

        	this.fragment.timer.cancel();
            }
            this.fragment.timer = new Timer();
            this.fragment.timer.schedule(new DelayedScrollTask(this, paramInt), this.fragment.scrollDelay);
            AppUtils.hideKeyboard(this.fragment.getActivity());
    }

    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
    {
        int f = this.fragment.headerScrollView.getLayoutParams().width;
        // Scrolls the header by pages plus fraction times header width. Example: width 300, page
        // 1, offset 0.5 gives 450.
        this.fragment.headerScrollView.scrollTo((int)(f * paramFloat + f * paramInt1),0);
        HeaderScrollView localHeaderScrollView1 = this.fragment.headerScrollView;
        ((GradientTextView)localHeaderScrollView1.textViews.get(paramInt1)).updateGradient(paramFloat);
        DropdownFragment localDropdownFragment1 = localHeaderScrollView1.adapter.getHolder(paramInt1);
        if (localDropdownFragment1 != null) {
          localDropdownFragment1.setArrowAlpha(paramFloat);
        }
        // The last page has no next title to fade in.
        if (paramInt1 != -1 + localHeaderScrollView1.adapter.getCount())
        {
          ((GradientTextView)localHeaderScrollView1.textViews.get(paramInt1 + 1)).updateGradient(paramFloat - 1.0F);
          DropdownFragment localDropdownFragment2 = localHeaderScrollView1.adapter.getHolder(paramInt1 + 1);
          if (localDropdownFragment2 != null) {
            localDropdownFragment2.setArrowAlpha(paramFloat - 1.0F);
          }
        }
    }

    @Override
    public void onPageScrollStateChanged(int position)
    {

    }
}
