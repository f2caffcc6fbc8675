/*
 * Keeps the header in step with the view pager. While a swipe is in progress, it scrolls the
 * header and blends the gradient and arrow alpha of the current and next titles. When a page is
 * selected, it hides the keyboard and schedules a delayed reload of that page.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.support.v4.view.ViewPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;
import com.ff.hornapp.mainMenu.header.GradientTextView;
import com.ff.hornapp.mainMenu.header.HeaderScrollView;

import java.util.Timer;

final class PagerChangeListener implements ViewPager.OnPageChangeListener {

    final MainMenuFragment fragment;

    PagerChangeListener(MainMenuFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position)
    {

        // Cancelling drops any reload still pending for a page the user has already swiped past.
        if (this.fragment.timer != null) {

        	this.fragment.timer.cancel();
            }
            // A cancelled Timer cannot schedule again, so each selection gets a new one.
            this.fragment.timer = new Timer();
            this.fragment.timer.schedule(new DelayedScrollTask(this, position), this.fragment.scrollDelay);
            AppUtils.hideKeyboard(this.fragment.getActivity());
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        int width = this.fragment.headerScrollView.getLayoutParams().width;
        // The header moves one layout width per page. With width 300, position 1 and offset 0.5,
        // it scrolls to x = 450.
        this.fragment.headerScrollView.scrollTo((int)(width * positionOffset + width * position),0);
        HeaderScrollView headerScrollView = this.fragment.headerScrollView;
        ((GradientTextView)headerScrollView.textViews.get(position)).updateGradient(positionOffset);
        DropdownFragment holder = headerScrollView.adapter.getHolder(position);
        if (holder != null) {
          holder.setArrowAlpha(positionOffset);
        }
        // The last page has no next title to blend, and this check also keeps position + 1 inside
        // the title list.
        if (position != headerScrollView.adapter.getCount() - 1)
        {
          ((GradientTextView)headerScrollView.textViews.get(position + 1)).updateGradient(positionOffset - 1.0F);
          DropdownFragment nextHolder = headerScrollView.adapter.getHolder(position + 1);
          if (nextHolder != null) {
            nextHolder.setArrowAlpha(positionOffset - 1.0F);
          }
        }
    }

    @Override
    public void onPageScrollStateChanged(int position)
    {

    }
}
