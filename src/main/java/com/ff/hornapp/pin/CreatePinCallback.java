/*
 * Handles the server result of saving a newly created PIN. On error it restarts creation from the
 * first entry, clears the input and shakes the circles. On success it tells the listener and
 * slides the panel down by its own height, after which HideAnimationListener removes the fragment.
 */
package com.ff.hornapp.pin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class CreatePinCallback implements ErrorCallback
{
	// members
	final PinFragment owner;

	// construction
	CreatePinCallback(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onError(String message)
	{
		// Resetting to 0 makes the next complete entry count as a new first PIN, not as the
		// repetition.
		owner.attempts = 0;
		owner.titleLabel.setText(owner.getActivity().getString(R.string.pin_title_create));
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
