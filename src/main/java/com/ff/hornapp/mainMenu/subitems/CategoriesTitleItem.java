/*
 * Dropdown title item with a circular badge that shows how many hashtags the user's settings hold.
 * When its view is built, it registers a SettingsChangeListener on the current user, and that
 * listener calls updateCount. updateCount writes the count and pops a hidden badge in with an
 * elastic scale animation, or hides the badge when no hashtags are set. The badge copies the
 * arrow's alpha and is positioned from the measured title width.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;

import java.util.ArrayList;

public final class CategoriesTitleItem extends DropdownFragment {
    /**
     * Package-visible so that CountBounceListener can clear its animation.
     */
    View circle;
    private TextView countView;

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup result = (ViewGroup) inflater.inflate(R.layout.subitem_new_title, container, false);
        circle = result.findViewById(R.id.circleCategories);
        countView = (TextView) result.findViewById(R.id.categoriesCount);
        AppUtils.currentUser.setEventListener(new SettingsChangeListener(this));
        return result;
    }

    @Override
    protected final void layoutArrow() {
        super.layoutArrow();
        LinearLayout.LayoutParams circleLayout = new LinearLayout.LayoutParams(AppUtils.dpToPx(getActivity(), 15.0f), AppUtils.dpToPx(getActivity(), 15.0f));
        // The badge is 15 dp square. Its right margin is textWidth plus 10 dp and its top margin
        // is 2 dp, so its position follows the title width the superclass measured.
        circleLayout.setMargins(0, AppUtils.dpToPx(getActivity(), 2.0f), textWidth + AppUtils.dpToPx(getActivity(), 10.0f), 0);
        circle.setLayoutParams(circleLayout);
    }

    @Override
    public final void setArrowAlpha(float alpha) {
        super.setArrowAlpha(alpha);
        // The badge copies the arrow's actual alpha after the superclass call, not the requested
        // value, so both always match.
        com.nineoldandroids.view.ViewHelper.setAlpha(circle, com.nineoldandroids.view.ViewHelper.getAlpha(arrowImage));
    }

    public final void updateCount() {
        // Without a settings map nothing changes, and the badge keeps its previous state.
        if (AppUtils.currentUser.getMap("settings") != null) {
            ArrayList<String> hashtags = (ArrayList) AppUtils.currentUser.getMap("settings").get("hashtags");
            boolean hashtagsNonEmpty = false;
            int hashtagsLength = 0;
            if (hashtags != null && hashtags.size() > 0) {
                hashtagsNonEmpty = true;
                hashtagsLength = hashtags.size();
            }
            if (hashtagsNonEmpty) {
                countView.setText(Integer.toString(hashtagsLength));
                // Only a hidden badge animates in, scaling from 0.1 to 1 over 800 ms. A badge that
                // is already visible just receives the new number.
                if (circle.getVisibility() == View.GONE) {
                    circle.setVisibility(View.VISIBLE);
                    com.nineoldandroids.animation.AnimatorSet animationSet = new com.nineoldandroids.animation.AnimatorSet();
                    animationSet.playTogether(Glider.glide(Skill.ElasticEaseOut, 800.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(circle, "scaleX", new float[]{0.1f, 1f})), Glider.glide(Skill.ElasticEaseOut, 800.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(circle, "scaleY", new float[]{0.1f, 1f})));
                    animationSet.setDuration(800);
                    animationSet.addListener(new CountBounceListener(this));
                    animationSet.start();
                    return;
                }
                return;
            }
            // Null or empty hashtags hide the badge.
            circle.setVisibility(View.GONE);
        }
    }
}
