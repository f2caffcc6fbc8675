/*
 * Clears the finished fade-in from the blur task's animated view once it ends; start and repeat
 * events are ignored.
 */
package com.ff.hornapp.shareController;

import android.view.animation.Animation;

final class ClearAnimationListener
		implements Animation.AnimationListener
{
	ClearAnimationListener(BlurBitmapTask blurBitmapTask)
	{
		this.blurTask = blurBitmapTask;
	}

	final BlurBitmapTask blurTask;

	public final void onAnimationEnd(Animation animation)
	{
		this.blurTask.animatedView.clearAnimation();
	}

	public final void onAnimationRepeat(Animation animation)
	{
	}

	public final void onAnimationStart(Animation animation)
	{
	}
}
