/*
 * After the photo overlay fades in, shows the HelperBox with the photo helper text, anchored to
 * CreateHorn's imageChoose view, and passes PhotoHelperTipCallback to handle its closing.
 */
package com.ff.hornapp.createHorn;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.RelativeLayout;

import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.HelperBox;

final class PhotoHelperFadeListener implements AnimationListener {
	/**
	 * helperView, container and overlay all come from ShowPhotoHelperViewRunnable. The overlay is
	 * later faded out and removed by the close chain.
	 */
	PhotoHelperFadeListener(ShowPhotoHelperViewRunnable showPhotoHelperViewRunnable, HelperBox helperBox, ViewGroup root, RelativeLayout overlay) {
        this.outer = showPhotoHelperViewRunnable;
        this.helperView = helperBox;
        this.container = root;
        this.overlay = overlay;
    }

    final ShowPhotoHelperViewRunnable outer;
	final HelperBox helperView;
	final ViewGroup container;
	final RelativeLayout overlay;

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The text size is set before show, so the tip is laid out at 11 sp.
		helperView.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
		helperView.show(outer.outer.horn.imageChoose, container, outer.outer.horn.getString(R.string.helper_createhornphoto), 250, 0, new PhotoHelperTipCallback(this));
	}

	@Override public final void onAnimationRepeat(Animation animation) {}

	@Override public final void onAnimationStart(Animation animation) {}
}
