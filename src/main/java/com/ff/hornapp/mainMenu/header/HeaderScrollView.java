/*
 * Builds a paged header. For each adapter page it adds a page-wide GradientTextView title to one
 * row and a page-wide FrameLayout to a second row stacked over it. It then commits that page's
 * DropdownFragment into the frame. Both rows sit in a content layout whose width is the page count
 * times this view's layout width, so layout params must exist before setAdapter. The titles are
 * kept in textViews in page order.
 */
package com.ff.hornapp.mainMenu.header;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;
import com.ff.hornapp.abstractClasses.mainPager.SectionPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderScrollView extends HorizontalScrollView {
    private FrameLayout scrollContent;
    private LinearLayout labelRow;
    private LinearLayout frameRow;
    public SectionPagerAdapter adapter;

    public List textViews;

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setHorizontalScrollBarEnabled(false);
    }

    public void setAdapter(SectionPagerAdapter adapter) {
        this.adapter = adapter;
        // The containers are built on the first call only. A later call keeps them and appends
        // another set of frames and titles to the same rows.
        if (scrollContent == null)
        {
            scrollContent = new FrameLayout(getContext());
            // Example: 3 pages in a 360 px wide header give 1080 px of content.
            scrollContent.setLayoutParams(new FrameLayout.LayoutParams(adapter.getCount() * getLayoutParams().width, FrameLayout.LayoutParams.MATCH_PARENT));

            labelRow = new LinearLayout(getContext());
            labelRow.setOrientation(LinearLayout.HORIZONTAL);
            labelRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            frameRow = new LinearLayout(getContext());
            frameRow.setOrientation(LinearLayout.HORIZONTAL);
            frameRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // Because they are added in this order, the frames are drawn above the titles.
            scrollContent.addView(labelRow);
            scrollContent.addView(frameRow);

            this.addView(scrollContent);
            textViews = new ArrayList();
        }

        // Title size in sp: 16 on tablets, 15 otherwise.
        int textSize = (getResources().getBoolean(R.bool.isTablet)) ? 16 : 15;
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/verdana.ttf");

        for (int i = 0; i < adapter.getCount(); i++) {
            // container for the page's dropdown fragment, id is offset by 100
            FrameLayout frame = new FrameLayout(getContext());
            frame.setLayoutParams(new FrameLayout.LayoutParams(getLayoutParams().width, FrameLayout.LayoutParams.MATCH_PARENT));
            frame.setId(i + 100);
            frameRow.addView(frame);

            GradientTextView textView = new GradientTextView(getContext());
            textView.setText(adapter.getTitle(i));
            // Each title is exactly one page wide, so title i lines up with frame i.
            textView.setLayoutParams(new FrameLayout.LayoutParams(getLayoutParams().width, AppUtils.dpToPx(getContext(), 20.0F)));
            textView.setTextAppearance(getContext(), R.style.HeaderTextViewStyle);
            textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            textView.setTypeface(typeface, Typeface.BOLD);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textViews.add(textView);
            labelRow.addView(textView);

            DropdownFragment dropdownFragment = adapter.getHolder(i);
            // A page without a holder gets a title and an empty frame.
            if (dropdownFragment != null)
            {
                dropdownFragment.setTitleView(textView, getLayoutParams().width);
                ((MainAccount) getContext()).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(i + 100, dropdownFragment)
                        .commit();
            }
        }
    }

    /**
     * Returning false handles no touch, so the user cannot drag the header and its position
     * changes only from code.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
