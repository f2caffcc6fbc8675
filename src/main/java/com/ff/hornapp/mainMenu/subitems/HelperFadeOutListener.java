/*
 * Ends the helper cycle when the fade-out finishes. It hides the helper view, clears its
 * animation, and stores "categoriesViewHelperShown" = true in the "FFPref" preferences so that
 * CategoriesHelperShowListener stops scheduling the helper.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;

import com.ff.hornapp.MainAccount;

final class HelperFadeOutListener implements Animation.AnimationListener {
    final NewHornsFragment owner;
    final View view;

    HelperFadeOutListener(NewHornsFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.clearAnimation();
        SharedPreferences.Editor editor = owner.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("categoriesViewHelperShown", true);
        // commit() writes synchronously, so the flag is stored before the backup notification.
        editor.commit();
        MainAccount.notifyBackupChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
