/*
 * Expandable sub-menu with three text options: horns, comments and likes, tracked by selectedIndex
 * as 0, 1 and 2. createView inflates the layout, applies the Verdana asset font and size, wires
 * each option to its click listener, and wires the root to FeedClickListener. Those listeners
 * change the selection, disable clicks and notify the inherited listeners. expand enables clicks
 * again, bolds the selected option, and slides and fades the content in. collapse plays the
 * reverse and hides the root when it ends.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.BaseExpandableFragment;

public final class MyHornsFragment extends BaseExpandableFragment {
    TextView commentsText;
    private Typeface typeface;
    private ViewGroup contentWrapper;
    private ViewGroup contentBox;
    /**
     * The chosen option: 0 for horns, 1 for comments, 2 for likes. The click listeners set it, and
     * expand and FeedClickListener read it.
     */
    int selectedIndex = 0;
    ViewGroup root;
    TextView likesText;
    TextView hornsText;

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        root = (ViewGroup) inflater.inflate(R.layout.subitem_content_my_horns, container, false);
        contentWrapper = (ViewGroup) root.findViewById(R.id.subItemContent);
        contentBox = (ViewGroup) root.findViewById(R.id.contentBox);
        hornsText = (TextView) root.findViewById(R.id.myHorns);
        commentsText = (TextView) root.findViewById(R.id.myComments);
        likesText = (TextView) root.findViewById(R.id.myLikes);
        // Devices flagged by the isTablet resource get 16 sp text, and all others get 15 sp.
        int fontSize = getResources().getBoolean(R.bool.isTablet) ? 16 : 15;
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/verdana.ttf");
        hornsText.setTypeface(typeface);
        likesText.setTypeface(typeface);
        commentsText.setTypeface(typeface);
        hornsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        likesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        commentsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        hornsText.setOnClickListener(new MyHornsClickListener(this));
        commentsText.setOnClickListener(new MyCommentsClickListener(this));
        likesText.setOnClickListener(new MyLikesClickListener(this));
        root.setOnClickListener(new FeedClickListener(this));
        return root;
    }

    @Override
    protected final void expand() {
        // Clicks are enabled again here because every option listener disables them after a
        // choice.
        hornsText.setClickable(true);
        likesText.setClickable(true);
        commentsText.setClickable(true);
        root.setClickable(true);
        switch (selectedIndex) {
            case 0:
                hornsText.setTypeface(typeface, Typeface.BOLD);
                break;
            case 1:
                commentsText.setTypeface(typeface, Typeface.BOLD);
                break;
            case 2:
                likesText.setTypeface(typeface, Typeface.BOLD);
                break;
            // Any index outside 0 to 2 falls back to bolding horns.
            default:
                hornsText.setTypeface(typeface, Typeface.BOLD);
                break;
        }
        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.submenu_dropdown);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        // The root is made visible before the animations start, because collapse leaves it GONE.
        root.setVisibility(View.VISIBLE);
        contentWrapper.startAnimation(slideDown);
        contentBox.startAnimation(alphaAnimation);
    }

    @Override
    protected final void collapse() {
        Animation poolUp = AnimationUtils.loadAnimation(getActivity(), R.anim.submenu_poolup);
        // HideAnimationListener sets the root GONE only when the pool-up ends. The 200 ms fade
        // runs alongside it.
        poolUp.setAnimationListener(new HideAnimationListener(this));
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        contentWrapper.startAnimation(poolUp);
        contentBox.startAnimation(alphaAnimation);
    }
}
