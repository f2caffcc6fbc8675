/*
 * Handles the cancel/delete button of the PIN pad. It removes the last digit when there is one;
 * otherwise it cancels and slides the panel away.
 */
package com.ff.hornapp.pin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.R;

final class DeleteClickListener implements View.OnClickListener
{
	// members
	final PinFragment owner;

	// construction
	DeleteClickListener(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onClick(View view)
	{
		if (owner.enteredPin.length() > 0) {
			owner.enteredPin = owner.enteredPin.substring(0, owner.enteredPin.length() - 1);
			// After the cut, the length equals the index of the circle that held the removed
			// digit: for example "123" becomes "12" and circle 2 is emptied.
			owner.circles.get(owner.enteredPin.length()).setBackgroundResource(R.drawable.pin_circle_item);

			if (owner.enteredPin.length() > 0) {
				owner.cancelButton.setText(owner.getActivity().getString(R.string.delete));
			} else {
				owner.cancelButton.setText(owner.getActivity().getString(R.string.rcancel));
			}
		} else {
			// The button only cancels when nothing is entered, and the listener is told before the
			// hide animation starts.
			if (owner.listener != null) {
				owner.listener.onPinCancel();
			}

			TranslateAnimation animate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, owner.container.getHeight());
			animate.setDuration(300);
			animate.setAnimationListener(new HideAnimationListener(owner));
			owner.container.startAnimation(animate);
		}
	}
}
