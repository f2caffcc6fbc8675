/*
 * Hides a view when its animation ends and records in the FFPref preferences that the create-horn
 * blur helper has been shown, so BlurHelperCheckCallback does not schedule it again.
 */
package com.ff.hornapp.createHorn;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.ff.hornapp.MainAccount;

final class BlurCreateHornHelperListener implements AnimationListener {
	BlurCreateHornHelperListener(CreateHorn createHorn, View view) {
        this.horn = createHorn;
        this.view = view;
    }

    final CreateHorn horn;
	final View view;

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.setVisibility(View.INVISIBLE);
		view.clearAnimation();
		SharedPreferences settings = horn.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("helperBlurCreateHornShown", true);
		// commit writes synchronously, so the flag is stored before
		// MainAccount.notifyBackupChanged runs.
		editor.commit();
		MainAccount.notifyBackupChanged();
	}

	@Override public final void onAnimationRepeat(Animation animation) {}

	@Override public final void onAnimationStart(Animation animation) {}
}
