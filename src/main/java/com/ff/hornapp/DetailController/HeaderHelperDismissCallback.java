/*
 * When a header helper bubble closes, records in preferences that the map or photo helper was
 * seen. It then resets helperType to DHNone and fades the overlay out over 300 ms, after which
 * OverlayFadeOutListener hides and removes it.
 */
package com.ff.hornapp.DetailController;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.componentClasses.helper.OnCloseListener;

final class HeaderHelperDismissCallback implements OnCloseListener {
    final OverlayAnimEndListener parent;

    HeaderHelperDismissCallback(OverlayAnimEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClose() {
        SharedPreferences.Editor editor = parent.owner.host.prefs.edit();
        // Any other helper type saves no flag but is still reset below.
        switch (parent.owner.host.helperType) {
            case DHMap:
                editor.putBoolean("mapHelperShown", true);
                // commit writes the flag synchronously before MainAccount.notifyBackupChanged is
                // called.
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case DHPhoto:
                editor.putBoolean("photoHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
        }
        parent.owner.host.helperType = HelperType.DHNone;
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new OverlayFadeOutListener(this));
        parent.overlay.startAnimation(fadeOut);
    }

}
