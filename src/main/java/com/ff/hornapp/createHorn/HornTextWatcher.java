/*
 * Updates the remaining-characters display on every edit of the horn text.
 */
package com.ff.hornapp.createHorn;

import android.text.Editable;
import android.text.TextWatcher;

import com.ff.hornapp.R;

final class HornTextWatcher implements TextWatcher {
	HornTextWatcher(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void afterTextChanged(Editable s) {}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// The remaining count is the max_text_length_horn limit minus the current length. If the
		// limit were 140, 150 characters would give -10, so the value can be negative.
		horn.showRemainingChars(horn.getResources().getInteger(R.integer.max_text_length_horn) - s.length());
	}
}
