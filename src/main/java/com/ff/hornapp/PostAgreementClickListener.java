/*
 * Handles a tap on the post agreement view: stores "acceptPostAgreement" as true, signals the
 * change, then fades the view out; PostAgreementFadeListener hides it and runs the account's
 * pending action. No confirmation dialog comes first, unlike the horn agreement.
 */
package com.ff.hornapp;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class PostAgreementClickListener implements View.OnClickListener {
    final MainAccount account;
    final SharedPreferences.Editor editor;
    final View view;

    PostAgreementClickListener(MainAccount account, SharedPreferences.Editor editor, View view) {
        this.account = account;
        this.editor = editor;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        this.editor.putBoolean("acceptPostAgreement", true);
        // commit() writes synchronously, so the preference change has landed before
        // notifyBackupChanged runs.
        this.editor.commit();
        MainAccount.notifyBackupChanged();
        Animation fadeOut = AnimationUtils.loadAnimation(this.account, R.anim.alpha_fadeout);
        // The fade listener is set before the animation starts so its end callback fires.
        fadeOut.setAnimationListener(new PostAgreementFadeListener(this));
        this.view.startAnimation(fadeOut);
    }
}
