/*
 * Finishes the processing view's fade-out by hiding the view, then runs the task's callback if one
 * was set.
 */
package com.ff.hornapp.createHorn;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class ProcessingHideListener implements AnimationListener {
	ProcessingHideListener(ProcessPhotosTask task, View processing) {
        this.task = task;
        this.view = processing;
    }

    final ProcessPhotosTask task;
	final View view;

	@Override
	public final void onAnimationEnd(Animation animation) {
		// INVISIBLE keeps the faded view from reappearing when the alpha animation ends, and the
		// callback runs only after that.
		view.setVisibility(View.INVISIBLE);
		if (task.callback != null) {
		    task.callback.run();
        }
	}

	@Override public final void onAnimationRepeat(Animation animation) {}

	@Override public final void onAnimationStart(Animation animation) {}
}
