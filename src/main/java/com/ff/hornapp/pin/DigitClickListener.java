/*
 * Handles taps on the ten digit keys, each of which carries its digit as a String view tag. Digits
 * fill up to four circles, and the fourth digit completes an attempt. In create mode the first
 * complete PIN is kept and must be repeated before it is saved. In any other mode the PIN is sent
 * as the entry id for a fetch that checks it.
 */
package com.ff.hornapp.pin;

import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.models.UserPin;

final class DigitClickListener implements View.OnClickListener
{
	// members
	final PinFragment owner;

	// construction
	DigitClickListener(PinFragment owner_)
	{
		owner = owner_;
	}

	// events
	@Override
	public final void onClick(View view)
	{
		final String digit = (String) view.getTag();
		// Taps after the fourth digit are ignored until the input is reset.
		if (owner.enteredPin.length() < 4) {
			owner.cancelButton.setText(owner.getActivity().getString(R.string.delete));
			owner.circles.get(owner.enteredPin.length()).setBackgroundResource(R.drawable.pin_circle_item_filled);
			owner.enteredPin = owner.enteredPin + digit;

			if (owner.enteredPin.length() == 4) {
				owner.attempts++;

				if (owner.mode == PinMode.MODE_CREATE) {
					// attempts counts completed four-digit entries since the last restart, so a
					// value above 1 means this entry is the repetition to compare.
					if (owner.attempts > 1) {
						if (owner.firstPin.equals(owner.enteredPin)) {
							owner.progressBar.setVisibility(View.VISIBLE);

							UserPin entry = new UserPin(owner.getActivity());
							entry.setNeedToRepeatQueries(false);
							entry.setUserId(AppUtils.currentUser.id);
							entry.save(new PinParams(owner), null, new CreatePinCallback(owner));
						} else {
							// A mismatch drops both entries and restarts from the first.
							owner.attempts = 0;
							owner.titleLabel.setText(owner.getActivity().getString(R.string.pin_title_create));
							owner.resetInput();
							owner.shakeCircles();
						}
					} else {
						owner.firstPin = owner.enteredPin;
						owner.titleLabel.setText(owner.getActivity().getString(R.string.pin_title_create_repeat));
						owner.resetInput();
					}
				} else {
					owner.progressBar.setVisibility(View.VISIBLE);

					UserPin entry = new UserPin(owner.getActivity());
					entry.setNeedToRepeatQueries(false);
					entry.setUserId(AppUtils.currentUser.id);
					entry.id = owner.enteredPin;
					entry.fetch(null, null, new VerifyPinCallback(owner));
				}
			}
		}
	}
}
