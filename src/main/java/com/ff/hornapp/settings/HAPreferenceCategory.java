/*
 * Restyles each category header when it is bound. On every API level the title gets the app's
 * header color and a background drawable. The 18sp size and the title and row padding apply only
 * from Honeycomb, and mixed-case titles only from Ice Cream Sandwich.
 */
package com.ff.hornapp.settings;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

/**
 * The PreferenceCategory subclass which has style for preference category title.
 *
 */
public class HAPreferenceCategory extends PreferenceCategory {
    public HAPreferenceCategory(Context context) {
        super(context);
    }

    public HAPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HAPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        // super.onBindView must run first, since it binds the title that the lines below restyle.
        super.onBindView(view);

        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        titleView.setTextColor(getContext().getResources().getColor(R.color.FEWFTCOLOR));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            titleView.setAllCaps(false);

        titleView.setBackgroundResource(R.drawable.settings_preference_category);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            titleView.setPadding(0, 0, 0, AppUtils.dpToPx(getContext(), 5));

        // This padding is on the whole row, 10dp above and 5dp below, converted to pixels for the
        // screen density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            view.setPadding(0, AppUtils.dpToPx(getContext(), 10), 0, AppUtils.dpToPx(getContext(), 5));
    }
}
