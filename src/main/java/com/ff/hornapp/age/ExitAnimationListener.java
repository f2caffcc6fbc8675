/*
 * After the slide-out ends, hides the root and removes the fragment, allowing state loss. If that
 * still throws IllegalStateException, it logs and schedules PostExitRunnable to retry after 1500
 * ms.
 */
package com.ff.hornapp.age;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

final class ExitAnimationListener implements Animation.AnimationListener
{
	final AgeFragment owner;
	
	ExitAnimationListener(AgeFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// Hiding first keeps the view from snapping back into place, since the translation is not
		// kept after the animation ends.
		owner.root.setVisibility(View.GONE);
		
		try
		{
			owner.getFragmentManager().beginTransaction().remove(owner).commitAllowingStateLoss();
		}
		catch(IllegalStateException e)
		{
			new Handler().postDelayed(new PostExitRunnable(this), 1500);
			
			Log.i("Hornapp", "IllegalStateException on exit");
		}
		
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
