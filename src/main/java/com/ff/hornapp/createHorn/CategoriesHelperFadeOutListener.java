/*
 * Hides a view when its fade-out ends and stores helperCreateCategoriesShown = true in FFPref,
 * which marks the categories helper as seen.
 */
package com.ff.hornapp.createHorn;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.ff.hornapp.MainAccount;

final class CategoriesHelperFadeOutListener implements AnimationListener {
	CategoriesHelperFadeOutListener(CreateHorn createHorn, View view) {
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
		editor.putBoolean("helperCreateCategoriesShown", true);
		// commit is synchronous, so the flag is written before MainAccount.notifyBackupChanged
		// runs.
		editor.commit();
		MainAccount.notifyBackupChanged();
	}

	@Override public final void onAnimationRepeat(Animation animation) {}

	@Override public final void onAnimationStart(Animation animation) {}
}
