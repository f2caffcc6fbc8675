/*
 * Photo callback that asks CreateHorn to show the blur helper after a delay, unless the
 * helperBlurCreateHornShown flag written by BlurCreateHornHelperListener is already true.
 */
package com.ff.hornapp.createHorn;

import android.content.Context;
import android.content.SharedPreferences;

final class BlurHelperCheckCallback implements PhotoCallback {
	BlurHelperCheckCallback(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void run() {
		SharedPreferences prefs = horn.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		Boolean isHelperShown = prefs.getBoolean("helperBlurCreateHornShown", false);
		if (!isHelperShown) {
			horn.showBlurHelperDelayed();
		}
	}
}
