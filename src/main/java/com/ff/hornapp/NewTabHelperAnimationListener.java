/*
 * Finishes the new-tab helper's exit animation. When the animation ends, the helper view is hidden
 * and its animation cleared. A shown flag is then written to the FFPref preferences, and
 * MainAccount is told that backup data changed.
 */
package com.ff.hornapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;

final class NewTabHelperAnimationListener implements Animation.AnimationListener {

    final MainAccount account;
    final View view;

    NewTabHelperAnimationListener(MainAccount account, View view) {
        this.account = account;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.clearAnimation();
        // Remember that the helper has been shown so it is not displayed again
        SharedPreferences.Editor editor = account.getSharedPreferences("FFPref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("newTabViewHelperShown", true);
        // commit writes synchronously, so the flag is stored before the backup notice below.
        editor.commit();
        MainAccount.notifyBackupChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
