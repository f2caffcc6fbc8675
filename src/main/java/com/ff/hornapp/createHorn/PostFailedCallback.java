/*
 * Handles the horn limit being reached: shows the failure message, clears welcomePostViewShown,
 * closes CreateHorn and, one second later, starts the agreement chain through FinishDelayRunnable.
 */
package com.ff.hornapp.createHorn;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.models.HornLimitListener;

final class PostFailedCallback implements HornLimitListener {
	PostFailedCallback(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void onLimitReached() {
		AppUtils.showMessage(horn, horn.getString(R.string.horn_err_descr_fail));
		SharedPreferences settings = horn.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("welcomePostViewShown", false);
		editor.commit();
		MainAccount.notifyBackupChanged();
		Handler handler = new Handler();
		// The Handler is created on this thread before finish, and the delayed chain reaches the
		// UI through MainAccount.current rather than this activity.
		handler.postDelayed(new FinishDelayRunnable(this), 1000);
		horn.finish();
	}
}
