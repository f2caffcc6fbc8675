/*
 * When the photo helper tip is closed, records createHornPhotoHelperShown in CreateHorn's prefs
 * and fades the overlay out over 300 ms, after which PhotoHelperDismissListener removes it.
 */
package com.ff.hornapp.createHorn;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.componentClasses.helper.OnCloseListener;

final class PhotoHelperTipCallback implements OnCloseListener {
	PhotoHelperTipCallback(PhotoHelperFadeListener photoHelperFadeListener) {
        this.parent = photoHelperFadeListener;
    }

    final PhotoHelperFadeListener parent;

	@Override
	public final void onClose() {
		// parent.outer.outer leads back to the ShowPhotoHelperRunnable that holds CreateHorn.
		SharedPreferences.Editor editor = parent.outer.outer.horn.prefs.edit();
		editor.putBoolean("createHornPhotoHelperShown", true);
		editor.commit();
		MainAccount.notifyBackupChanged();
		AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setDuration(300);
		fadeOut.setAnimationListener(new PhotoHelperDismissListener(this));
		parent.overlay.startAnimation(fadeOut);
	}
}
