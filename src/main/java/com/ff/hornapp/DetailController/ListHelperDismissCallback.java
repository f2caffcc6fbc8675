/*
 * Runs when the user closes a helper box. It marks the helper type just shown as seen in "FFPref",
 * so later calls offer the next one in crown, comment, heart order. It then resets the adapter's
 * helperType to DHNone and fades the overlay out over 300 ms, and HelperHideListener finishes the
 * removal.
 */
package com.ff.hornapp.DetailController;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.componentClasses.helper.OnCloseListener;

final class ListHelperDismissCallback implements OnCloseListener {

    final HelperShowListener owner;

    ListHelperDismissCallback(HelperShowListener owner) {
        this.owner = owner;

    }

    @Override
    public final void onClose() {
        // owner.owner.owner walks from HelperShowListener to HelperOverlayCallback to
        // CommentListAdapter.
        SharedPreferences.Editor editor = owner.owner.owner.prefs.edit();
        switch (owner.owner.owner.helperType) {
            case DHCrown:
                editor.putBoolean("crownHelperShown", true);
                // commit writes the flag synchronously before MainAccount.notifyBackupChanged is
                // told the preferences changed.
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case DHComment:
                editor.putBoolean("commentHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case DHHeart:
                editor.putBoolean("commentHeartHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            default:
                break;
        }

        owner.owner.owner.helperType = HelperType.DHNone;

        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new HelperHideListener(this));
        owner.layout.startAnimation(fadeOut);
    }
}
