/*
 * A plain preference row whose title is forced black below Honeycomb; on newer versions it looks
 * like a standard Preference.
 */
package com.ff.hornapp.settings;

import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The class to set title text color in the Settings screen.
 *
 */
public class PreferenceCompat extends Preference {


    public PreferenceCompat(Context context) {
        super(context);
    }

    public PreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PreferenceCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // Only API levels below 11 get this override. super.onBindView has already bound the
        // title, so the color set here is not overwritten.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            TextView title = (TextView) view.findViewById(android.R.id.title);

            title.setTextColor(getContext().getResources().getColor(android.R.color.black));
        }
    }
}
