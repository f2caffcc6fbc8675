/*
 * Tap handler that, when blurred copies of a photo exist, resets CreateHorn's blur state and fades
 * out the blur hint.
 */
package com.ff.hornapp.createHorn;

import android.os.Build;
import android.view.animation.AlphaAnimation;

final class BlurSeekEndListener implements OnTapListener {
	BlurSeekEndListener(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void onTap() {
		// blurBitmap1 is set by ProcessPhotosTask, so without a processed photo a tap does
		// nothing.
		if (horn.blurBitmap1 != null) {
			horn.baseAlpha = horn.alpha0;
			horn.dragStartOffset = 0;
			AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
			fadeOut.setDuration(200);
			fadeOut.setAnimationListener(new BlurHintFadeOutListener(this));
			horn.blurHint.startAnimation(fadeOut);
			// setCustomSelectionActionModeCallback exists only from API 11.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				horn.hornText.setCustomSelectionActionModeCallback(new NoopActionModeCallback(this));
            }
		}
	}
}
