/*
 * A checkbox preference that replaces its default widget with R.layout.preference_switch_layout
 * and keeps CheckBoxPreference's boolean storage. Below Honeycomb it also forces a black title and
 * a dark gray summary.
 */
package com.ff.hornapp.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ff.hornapp.R;

public class SwitchPreferenceCompat extends CheckBoxPreference {

    /**
     * Every constructor sets the widget layout, so the layout applies whichever constructor is
     * used to create the preference.
     */
    public SwitchPreferenceCompat(Context context) {
        super(context);
        setWidgetLayoutResource(R.layout.preference_switch_layout);
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.preference_switch_layout);
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWidgetLayoutResource(R.layout.preference_switch_layout);
    }

    /**
     * The four-argument super constructor exists only from Lollipop, so this constructor must not
     * be called on older versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWidgetLayoutResource(R.layout.preference_switch_layout);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Below API 11 the title becomes black and the summary dark gray, after super.onBindView
        // has bound both views.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            TextView title = (TextView) view.findViewById(android.R.id.title);
            TextView summary = (TextView) view.findViewById(android.R.id.summary);

            title.setTextColor(getContext().getResources().getColor(android.R.color.black));
            summary.setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
        }
    }
}
