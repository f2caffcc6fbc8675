package com.ff.hornapp.shareController;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Twitter share target of the share view (id twitter in share_controller).
 */
public final class TwitterShareItem extends ShareItemView {

	public TwitterShareItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void share() {
		// Names the Twitter app by its package. With that app absent, the intent still goes out
		// through the chooser.
		shareTo("com.twitter.android");
	}
}
