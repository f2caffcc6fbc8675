package com.ff.hornapp.shareController;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Facebook share target of the share view (id facebook in share_controller).
 */
public final class FacebookShareItem extends ShareItemView {

	public FacebookShareItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void share() {
		// Names the Facebook app by its package. With that app absent, the intent still goes out
		// through the chooser.
		shareTo("com.facebook.katana");
	}
}
