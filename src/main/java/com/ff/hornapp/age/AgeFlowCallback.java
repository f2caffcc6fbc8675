/*
 * Handles the result of saving the picked age. On error it notifies the dismiss callback and
 * closes the screen. On success it sets nage on the current user silently and then fetches the
 * user, leaving the close to FetchCallback.
 */
package com.ff.hornapp.age;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class AgeFlowCallback implements ErrorCallback
{
	final OkClickListener owner;
	
	AgeFlowCallback(OkClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onError(String message)
	{
		if(owner.owner.dismissCallback != null)
		{
			owner.owner.dismissCallback.onDismiss();
		}
		
		if(owner.owner.animateDismiss)
		{
			// Moves the root from its place down by its own height over 300 ms;
			// ExitAnimationListener removes the fragment when the slide ends.
			final Animation animation = new TranslateAnimation( Animation.ABSOLUTE, 0,
																Animation.ABSOLUTE, 0, 
																Animation.ABSOLUTE, 0,
																Animation.ABSOLUTE, owner.owner.root.getHeight());
			
			animation.setDuration(300);
			animation.setAnimationListener(new ExitAnimationListener(owner.owner));
			owner.owner.root.startAnimation(animation);
		}
		else
		{
			owner.owner.getFragmentManager().beginTransaction().remove(owner.owner).commit();
		}
	}

	@Override
	public final void onComplete(Map packet)
	{
		AppUtils.currentUser.set(new SetAgeParams(this), new SetSilentParams(this));
		AppUtils.currentUser.fetch(null, new FetchSilentParams(this), new FetchCallback(this));
	}
}
