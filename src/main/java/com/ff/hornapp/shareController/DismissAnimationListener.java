/*
 * Completes the hide sequence when the background fade-out ends. It notifies the fragment's own
 * dismiss listener, commits a transaction that removes the fragment, and then notifies the
 * listener given to hide if one was passed.
 */
package com.ff.hornapp.shareController;

import android.view.animation.Animation;

final class DismissAnimationListener
		implements Animation.AnimationListener
{
	final ShareControllerFragment fragment;
	final ShareDismissListener dismissListener;
	DismissAnimationListener(ShareControllerFragment fragment, ShareDismissListener listener)
	{
		this.fragment = fragment;
		this.dismissListener = listener;
	}

	public final void onAnimationEnd(Animation animation)
	{
		this.fragment.dismissListener.onDismiss();
		this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();

		if (this.dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
