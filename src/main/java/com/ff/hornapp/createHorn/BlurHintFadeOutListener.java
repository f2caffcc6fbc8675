/*
 * After BlurSeekEndListener's 200 ms fade-out of the blur hint ends, sets the hint INVISIBLE so it
 * stays hidden once the animation stops applying its zero alpha.
 */
package com.ff.hornapp.createHorn;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class BlurHintFadeOutListener implements AnimationListener {
	BlurHintFadeOutListener(BlurSeekEndListener blurSeekEndListener) {
        this.parent = blurSeekEndListener;
    }

    final BlurSeekEndListener parent;

	@Override
	public final void onAnimationEnd(Animation animation) {
		parent.horn.blurHint.setVisibility(View.INVISIBLE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
