/*
 * When the sending animation ends, marks CreateHorn as sending. If the horn already has an id, it
 * swaps the loading view for the success text and schedules the finish one second later.
 */
package com.ff.hornapp.createHorn;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.ff.hornapp.R;

import java.util.HashMap;
import java.util.List;

final class HornAnimationListener implements Animation.AnimationListener {
    final CreateHorn horn;
    final HashMap map;
    final List list;

    HornAnimationListener(CreateHorn horn, HashMap map, List list) {
        super();
        this.horn = horn;
        this.map = map;
        this.list = list;
    }

    @Override public final void onAnimationEnd(Animation animation) {
        horn.sending = true;
        // Without an id the listener only sets sending; the success text and the
        // DelayedFinishRunnable then FinishHornRunnable chain run only for a horn with a non-null
        // id.
        if(horn.horn.id != null) {
            this.horn.sendingBlurLoadingView.setVisibility(View.INVISIBLE);
            this.horn.sendingBlurTextView.setText(this.horn.getString(R.string.horn_successfully_created));
            new Handler().postDelayed(new DelayedFinishRunnable(this), 1000);
        }
    }

    @Override public final void onAnimationRepeat(Animation animation) {}

    @Override public final void onAnimationStart(Animation animation) {}
}
