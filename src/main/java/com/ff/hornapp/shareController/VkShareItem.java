package com.ff.hornapp.shareController;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VK share target of the share view (id vk in share_controller).
 */
public final class VkShareItem extends ShareItemView {

	public VkShareItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void share() {
		// Names the VK app by its package. With that app absent, the intent still goes out through
		// the chooser.
		shareTo("com.vkontakte.android");
	}
}
