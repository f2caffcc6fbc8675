/*
 * After the helper's hide animation ends, takes the helper out of layout and records in the
 * "FFPref" preferences that it has been shown, then tells MainAccount that backed-up data changed.
 */
package com.ff.hornapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;

final class HelperHideAnimationListener implements Animation.AnimationListener
{
    final MainAccount mainAccount;
    final View helperView;

    HelperHideAnimationListener(MainAccount mainAccount, View helperView)
    {
        this.mainAccount = mainAccount;
        this.helperView = helperView;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // Setting GONE together with clearAnimation keeps the view hidden once the animation
        // stops.
        helperView.setVisibility(View.GONE);
        helperView.clearAnimation();
        SharedPreferences preferences = mainAccount.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("helpershown", true);
        // commit writes synchronously, so the flag is stored before notifyBackupChanged is called.
        editor.commit();

        MainAccount.notifyBackupChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
        // ignore
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        // ignore
    }
}
