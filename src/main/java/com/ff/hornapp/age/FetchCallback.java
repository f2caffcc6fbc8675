/*
 * Reaches the fragment through AgeFlowCallback and OkClickListener as owner.owner.owner. Both
 * outcomes notify dismissCallback before the close begins. They then either slide the root down
 * over 300 ms, with ExitAnimationListener removing the fragment, or remove the fragment straight
 * away.
 */
package com.ff.hornapp.age;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

/**
 * Last step of the flow. The screen closes whether the fetch fails or succeeds; only success calls
 * MainAccount.refreshMenuItems first.
 */
final class FetchCallback implements ErrorCallback
{
	final AgeFlowCallback owner;
	
	FetchCallback(AgeFlowCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onError(String message)
	{
		// The caller is told when the exit starts, not when the fragment is gone.
		if(owner.owner.owner.dismissCallback != null)
		{
			owner.owner.owner.dismissCallback.onDismiss();
		}

		if(owner.owner.owner.animateDismiss)
		{
			// The Y target is the root height, so the screen moves fully below its own place; for
			// example, a 1200 px root ends 1200 px down.
			Animation animation = new TranslateAnimation( Animation.ABSOLUTE, 0,
														Animation.ABSOLUTE, 0, 
														Animation.ABSOLUTE, 0,
														Animation.ABSOLUTE, owner.owner.owner.root.getHeight());

			animation.setDuration(300);
			animation.setAnimationListener(new ExitAnimationListener(owner.owner.owner));
			owner.owner.owner.root.startAnimation(animation);
		}
		else
		{
			owner.owner.owner.getFragmentManager().beginTransaction().remove(owner.owner.owner).commit();
		}
	}

	@Override
	public final void onComplete(Map packet)
	{
		// This refresh runs before dismissCallback, so it comes before the caller is notified.
		MainAccount.refreshMenuItems();
		
		if(owner.owner.owner.dismissCallback != null)
		{
			owner.owner.owner.dismissCallback.onDismiss();
		}

		if(owner.owner.owner.animateDismiss)
		{
			Animation animation = new TranslateAnimation( Animation.ABSOLUTE, 0,
														Animation.ABSOLUTE, 0, 
														Animation.ABSOLUTE, 0,
														Animation.ABSOLUTE, owner.owner.owner.root.getHeight());

			animation.setDuration(300);
			animation.setAnimationListener(new ExitAnimationListener(owner.owner.owner));
			owner.owner.owner.root.startAnimation(animation);
		}
		else
		{
			owner.owner.owner.getFragmentManager().beginTransaction().remove(owner.owner.owner).commit();
		}
	}
}
