/*
 * Runs when the settings helper box is closed: it records that the helper was shown, so
 * SettingsHelperClickListener stops scheduling it, then fades the overlay out so
 * HelperFadeOutListener can remove it.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.componentClasses.helper.OnCloseListener;

final class HelperDismissCallback implements OnCloseListener {
    final HelperOverlayAnimationListener owner;
    HelperDismissCallback(final HelperOverlayAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClose() {
        // The four owner hops run through HelperOverlayTask and ShowHelperTask to the
        // SettingsHelperClickListener and its preferences.
        final SharedPreferences.Editor editor = this.owner.owner.owner.owner.prefs.edit();
        editor.putBoolean("settingsInNotificationsHelperShown", true);
        editor.commit();
        MainAccount.notifyBackupChanged();
        final AlphaAnimation anim1 = new AlphaAnimation(1.0F, 0.0F);
        anim1.setDuration(300);
        anim1.setAnimationListener(new HelperFadeOutListener(this));
        this.owner.overlay.startAnimation(anim1);
    }
}
