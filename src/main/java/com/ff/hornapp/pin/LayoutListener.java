/*
 * Runs on the container's global layout pass, once its height is known. It makes the panel visible
 * and slides it up from below its bottom edge, taking 200 ms after a 200 ms delay.
 */
package com.ff.hornapp.pin;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	// members
	final PinFragment owner;

	// construction
	LayoutListener(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onGlobalLayout()
	{
		TranslateAnimation animate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, owner.container.getHeight(), Animation.ABSOLUTE, 0);
		animate.setDuration(200);
		animate.setStartOffset(200);
		// This listener is passed twice so the end listener can reach the fragment and also
		// unregister this layout listener.
		animate.setAnimationListener(new LayoutRemoveListener(this, this));

		owner.container.setVisibility(View.VISIBLE);
		owner.container.startAnimation(animate);
	}
}
