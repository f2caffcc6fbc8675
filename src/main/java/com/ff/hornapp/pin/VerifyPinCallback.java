/*
 * Handles the server answer to checking an entered PIN. An error clears the input and shakes the
 * circles so the user can retry, and the title stays as it is. Success tells the listener and
 * slides the panel down by its own height before the fragment is removed.
 */
package com.ff.hornapp.pin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class VerifyPinCallback implements ErrorCallback
{
	// members
	final PinFragment owner;

	// construction
	VerifyPinCallback(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onError(String message)
	{
		owner.attempts = 0;
		owner.resetInput();
		owner.shakeCircles();
		owner.progressBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public final void onComplete(Map data)
	{
		owner.progressBar.setVisibility(View.INVISIBLE);

		if (owner.listener != null) {
			owner.listener.onPinComplete();
		}

		TranslateAnimation animate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, owner.container.getHeight());
		animate.setDuration(300);
		animate.setAnimationListener(new HideAnimationListener(owner));
		owner.container.startAnimation(animate);
	}
}
