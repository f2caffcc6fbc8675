/*
 * Builds a full-size overlay over the activity content, made of a translucent black shade with a
 * HelperBox above it. It fades the overlay in over 300 ms, and then PhotoHelperFadeListener fills
 * the box.
 */
package com.ff.hornapp.createHorn;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.ff.hornapp.componentClasses.helper.HelperBox;

final class ShowPhotoHelperViewRunnable implements Runnable {
	ShowPhotoHelperViewRunnable(ShowPhotoHelperRunnable showPhotoHelperRunnable) {
        this.outer = showPhotoHelperRunnable;
    }

    final ShowPhotoHelperRunnable outer;

	@Override
	public final void run() {
		// The overlay is attached to android.R.id.content, so it sits on top of the whole activity
		// layout.
		ViewGroup root = (ViewGroup) outer.horn.getWindow().getDecorView().findViewById(android.R.id.content);
		RelativeLayout overlay = new RelativeLayout(outer.horn);
		View shadow = new View(outer.horn);
		// 0x4C000000 is black with alpha 0x4C (76 of 255), about 30% opacity.
		shadow.setBackgroundColor(0x4C000000);
		HelperBox helperView = new HelperBox(outer.horn);
		// The shade is added first, so the HelperBox draws above it.
		overlay.addView(shadow, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		overlay.addView(helperView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		root.addView(overlay, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		AlphaAnimation fade = new AlphaAnimation(0.0f, 1.0f);
		fade.setDuration(300);
		fade.setAnimationListener(new PhotoHelperFadeListener(this, helperView, root, overlay));
		// The overlay is faded as a whole, so the shade and the box appear together.
		overlay.startAnimation(fade);
	}
}
