/*
 * Ends the slide-down of the PIN panel. When the animation finishes it hides the container and
 * removes the owning fragment through a fragment transaction.
 */
package com.ff.hornapp.pin;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener
{
	// members
	final PinFragment owner;

	// construction
	HideAnimationListener(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		owner.container.setVisibility(View.INVISIBLE);
		owner.getFragmentManager().beginTransaction().remove(owner).commit();
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
