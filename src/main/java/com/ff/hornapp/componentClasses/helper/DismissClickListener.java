/*
 * Handles the helper box's OK button: fades the whole box out over 300 ms. When the fade ends, the
 * box is removed from its parent and the close listener given to show() is called.
 */
package com.ff.hornapp.componentClasses.helper;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Lisener klikniecia zamykajacego
 * 
 */
final class DismissClickListener implements View.OnClickListener {

	final HelperBox helper;

	DismissClickListener(HelperBox helper) {
		this.helper = helper;
	}

	/** Metoda wywolywana po klinieciu */
	@Override
	public void onClick(final View view) {
		final DismissCallback listener = new DismissCallback(this);

		final AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
		fadeOut.setDuration(300L);
		fadeOut.setAnimationListener(new ViewRemovalListener(helper, listener));
		helper.startAnimation(fadeOut);
	}
}
