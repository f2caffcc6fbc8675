/*
 * Network callback for saving a horn. On error it clears sending, fades sendingBlur out over 200
 * ms and re-enables the menu item so the user can try again. On completion it shows the success
 * text and, one second later, starts the HornSuccessDelayRunnable then HornFinishUiRunnable chain.
 * That chain calls finishWithSavedHorn with the stored map and list.
 */
package com.ff.hornapp.createHorn;

import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HornSaveCallback implements ErrorCallback {
    final CreateHorn horn;
    final HashMap map;
    final List list;
    final MenuItem menuItem;

    HornSaveCallback(CreateHorn horn, HashMap map, List list, MenuItem menuItem) {
        super();
        this.horn = horn;
        this.map = map;
        this.list = list;
        this.menuItem = menuItem;
    }

    @Override public final void onError(String message) {
        this.horn.sending = false;
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        animation.setAnimationListener(new FadeOutListener(this));
        this.horn.sendingBlur.startAnimation(animation);
        this.menuItem.setEnabled(true);
    }

    @Override public final void onComplete(Map result) {
        // A completion that arrives after sending was cleared is ignored.
        if(this.horn.sending) {
            this.horn.sendingBlurLoadingView.setVisibility(View.INVISIBLE);
            this.horn.sendingBlurTextView.setText(this.horn.getString(R.string.horn_successfully_created));
            new Handler().postDelayed(new HornSuccessDelayRunnable(this), 1000);
        }
    }
}
