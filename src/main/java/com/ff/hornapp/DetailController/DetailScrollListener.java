/*
 * Drives the detail screen from the comment list's scroll. onScroll measures how far the list has
 * moved past its detail cell (y). From y it moves the detail view between the list footer and
 * backgroundContent, fades the dark buttons, tints the header and sets the background margin and
 * blur alpha. onScrollStateChanged, once scrolling stops, picks a visible cell for a first-use
 * helper. Both work on the fragment's fields through SlideInAnimatorListener.
 */
package com.ff.hornapp.DetailController;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

final class DetailScrollListener implements AbsListView.OnScrollListener {
    final SlideInAnimatorListener outer;

    DetailScrollListener(SlideInAnimatorListener outer) {
        this.outer = outer;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (outer.fragment.adapter != null) {
            View firstChild = outer.fragment.commentsList.getChildAt(0);
            if (firstChild != null) {
                // y keeps this value when the first child is not the detail cell, which sends it
                // to the y >= screenWidth branch whenever screenWidth is at most 9999.
                float y = 9999f; // Arbitrarily large
                if (firstChild.findViewById(R.id.detail_empty_cell) != null) {
                    int top = -firstChild.getTop();
                    int pos = outer.fragment.commentsList.getFirstVisiblePosition();
                    // Scroll offset past the detail cell's top. For example, top -120 at position
                    // 0 gives y = 120, and top -50 at position 1 with height 400 gives 450.
                    y = top + firstChild.getHeight() * pos;
                }
                // At exactly zero the blur is hidden and the header takes the light color at
                // backgroundAlpha. Unless the footer is already attached, the detail view is also
                // removed from its parent and the adapter's footer is shown.
                if (y == 0) {
                    com.nineoldandroids.view.ViewHelper.setAlpha(outer.fragment.backgroundBlurImage, 0.0F);
                    outer.fragment.headerContent.setBackgroundColor(Color.argb(Math.round(255f * outer.fragment.backgroundAlpha), Color.red(outer.fragment.lightColor), Color.green(outer.fragment.lightColor), Color.blue(outer.fragment.lightColor)));
                    if (!outer.fragment.adapter.footerAttached) {
                        if (outer.fragment.detailView != null) {
                            ViewGroup parent = (ViewGroup) outer.fragment.detailView.getParent();
                            if (parent != null) {
                                parent.removeView(outer.fragment.detailView);
                                outer.fragment.adapter.showFooter();
                            }
                        }
                    }
                } else {
                    // Any scroll away from zero reverses that step: the footer is hidden and the
                    // detail view goes back into backgroundContent at index 0, drawn behind its
                    // other children.
                    if (outer.fragment.adapter.footerAttached) {
                        outer.fragment.adapter.hideFooter();
                        outer.fragment.backgroundContent.addView(outer.fragment.detailView, 0);
                    }
                    // A band one header height deep, just below screenWidth; position runs from 1
                    // at the band's top edge toward 0 as y nears screenWidth.
                    if (y < outer.fragment.screenWidth && y >= outer.fragment.screenWidth - outer.fragment.headerContent.getHeight()) {
                        // detailHidden makes the 150 ms fade run only on the change from hidden to
                        // shown, not on every scroll event.
                        if (outer.fragment.detailHidden) {
                            com.nineoldandroids.view.ViewHelper.setAlpha(outer.fragment.darkButtonsContainer, 1.0F);
                            AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
                            fadeInAnimation.setDuration(150);
                            outer.fragment.darkButtonsContainer.startAnimation(fadeInAnimation);
                        }
                        outer.fragment.detailHidden = false;
                        float position = (outer.fragment.screenWidth - y) / outer.fragment.headerContent.getHeight();
                        // Example: backgroundAlpha 0.2, darkAlphaMax 0.6 and position 0.5 give
                        // alpha 0.4, inverseAlpha 0.2 and a header alpha of 51 of 255.
                        float alpha = outer.fragment.backgroundAlpha + position * (outer.fragment.darkAlphaMax - outer.fragment.backgroundAlpha);
                        float inverseAlpha = outer.fragment.darkAlphaMax - alpha;
                        int newAlpha = Math.round(1 * 255 * inverseAlpha);
                        int newColor = Color.argb(newAlpha, Color.red(outer.fragment.lightColor), Color.green(outer.fragment.lightColor), Color.blue(outer.fragment.lightColor));
                        outer.fragment.headerContent.setBackgroundColor(newColor);
                    } else if (y >= outer.fragment.screenWidth) {
                        if (!outer.fragment.detailHidden) {
                            com.nineoldandroids.view.ViewHelper.setAlpha(outer.fragment.darkButtonsContainer, 1.0F);
                            AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
                            fadeOutAnimation.setDuration(150);
                            fadeOutAnimation.setAnimationListener(new ScrollHighlightListener(this));
                            outer.fragment.darkButtonsContainer.startAnimation(fadeOutAnimation);
                        }
                        outer.fragment.detailHidden = true;
                        int darkColor = Color.argb(Math.round(255 * outer.fragment.darkAlphaMax), Color.red(outer.fragment.lightColor), Color.green(outer.fragment.lightColor), Color.blue(outer.fragment.lightColor));
                        outer.fragment.headerContent.setBackgroundColor(darkColor);
                    } else {
                        if (outer.fragment.detailHidden) {
                            com.nineoldandroids.view.ViewHelper.setAlpha(outer.fragment.darkButtonsContainer, 1.0F);
                            AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
                            fadeInAnimation.setDuration(150);
                            outer.fragment.darkButtonsContainer.startAnimation(fadeInAnimation);
                        }
                        outer.fragment.detailHidden = false;
                        int restoredColor = Color.argb(Math.round(255 * outer.fragment.backgroundAlpha), Color.red(outer.fragment.lightColor), Color.green(outer.fragment.lightColor), Color.blue(outer.fragment.lightColor));
                        outer.fragment.headerContent.setBackgroundColor(restoredColor);
                    }
                }
                // Runs for every y, including 0. The background shifts up by scaleMin times y, and
                // the blur alpha grows with y, capped at 1; for example, scaleMax 2, y 300 and a
                // height of 1200 give 0.5.
                RelativeLayout.LayoutParams backgroundContentLayoutParams = (RelativeLayout.LayoutParams) outer.fragment.backgroundContent.getLayoutParams();
                backgroundContentLayoutParams.setMargins(0, -Math.round(outer.fragment.scaleMin * y), 0, 0);
                outer.fragment.backgroundContent.setLayoutParams(backgroundContentLayoutParams);
                float alpha = outer.fragment.scaleMax * (y / outer.fragment.backgroundContent.getHeight());
                com.nineoldandroids.view.ViewHelper.setAlpha(outer.fragment.backgroundBlurImage, alpha > 1 ? 1.0F : alpha);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Helpers are placed only once scrolling stops and every needed view exists, and the crown
        // helper comes before either comment helper.
        if (scrollState == SCROLL_STATE_IDLE && outer.fragment.adapter != null && outer.fragment.commentsList != null &&
                outer.fragment.refreshLayout != null && outer.fragment.rootView != null) {
            CommentListAdapter adapter = outer.fragment.adapter;
            ListView list = outer.fragment.commentsList;
            ViewGroup parent = outer.fragment.rootView;
            if (!adapter.prefs.getBoolean("crownHelperShown", false)) {
                View cell = null;
                int position = 0;
                // Walks the visible rows, reading child i + 1 against item first + i. It takes the
                // first row whose nickname is the owner's escaped marker string and whose top, in
                // dp, lies between one header height and the list height minus 1.5 header heights.
                for (int i = 0; i <= list.getLastVisiblePosition() - list.getFirstVisiblePosition(); i++) {
                    cell = list.getChildAt(i + 1);
                    if (cell == null) {
                        continue;
                    }
                    RemoteModel remoteModel = adapter.getItemAt(list.getFirstVisiblePosition() + i);
                    float top = AppUtils.pxToDp(adapter.getContext(), cell.getTop());
                    float headerHeight = AppUtils.pxToDp(adapter.getContext(), adapter.getContext().getResources().getDimension(R.dimen.header_height));
                    float listHeight = AppUtils.pxToDp(adapter.getContext(), parent.getHeight());
                    // For example, a 600 dp root and a 56 dp header give a window of 56 to 516 dp.
                    if (remoteModel.getValue("nickname").equals("\uD83D\uDC51") && top > headerHeight && top < listHeight - (headerHeight * 1.5)) {
                        position = i + list.getFirstVisiblePosition() + 1;
                        break;
                    }
                }
                // position is at least 1 after any match, so 0 means no row qualified, and the
                // cell left over from the loop is ignored.
                if (cell != null && position != 0) {
                    adapter.showHelperIfNeeded(parent, cell, position);
                }
            } else if (!adapter.prefs.getBoolean("commentHelperShown", false) || !adapter.prefs.getBoolean("commentHeartHelperShown", false)) {
                // Uses the row just past the middle: first 3 and last 9 give middle 4, child 5 and
                // adapter position 8. Its top must lie below one header height and above the list
                // height minus two header heights.
                int middle = ((list.getLastVisiblePosition() - list.getFirstVisiblePosition()) / 2) + 1;
                View cell = list.getChildAt(middle + 1);
                if (cell != null) {
                    float top = AppUtils.pxToDp(adapter.getContext(), cell.getTop());
                    float headerHeight = AppUtils.pxToDp(adapter.getContext(), adapter.getContext().getResources().getDimension(R.dimen.header_height));
                    float listHeight = AppUtils.pxToDp(adapter.getContext(), parent.getHeight());
                    if (top > headerHeight && top < listHeight - (headerHeight * 2) && middle != 0) {
                        adapter.showHelperIfNeeded(parent, cell, middle + list.getFirstVisiblePosition() + 1);
                    }
                }
            }
        }
    }
}
