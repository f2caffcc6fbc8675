/*
 * Click handler that shows the image picker's dialog, so imagePicker.dialog must already have been
 * created.
 */
package com.ff.hornapp.createHorn;

import android.view.View;

final class ShowMenuClickListener implements View.OnClickListener {
	ShowMenuClickListener(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void onClick(View v) {
		horn.imagePicker.dialog.show();
	}
}
