/*
 * Second step of closing notifications, run when the panel's fade-out ends. It takes the panel out
 * of the layout and shows the main top panel. The top panel then grows from 0.8 to full size while
 * it and the tab strip fade in over 150 ms, after which NotificationsClearListener takes over.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

final class NotificationsShowListener implements com.nineoldandroids.animation.Animator.AnimatorListener
{

	final NotificationsCloseClickListener parent;

	NotificationsShowListener(NotificationsCloseClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void onAnimationStart(com.nineoldandroids.animation.Animator paramAnimator)
	{
	}

	@Override
	public final void onAnimationEnd(com.nineoldandroids.animation.Animator paramAnimator)
	{
		// GONE removes the panel from the layout, so its leftover 1.2 scale and zero alpha no
		// longer matter.
		parent.notificationsPanel.setVisibility(View.GONE);
		parent.mainTopPanel.setVisibility(View.VISIBLE);
		parent.notificationsPanel.clearAnimation();

		// The tab strip's alpha runs together with the top panel's, and NotificationsClearListener
		// sets the strip VISIBLE at the end.
		com.nineoldandroids.animation.AnimatorSet scaleAnimatorSet1 = new com.nineoldandroids.animation.AnimatorSet();
		scaleAnimatorSet1.playTogether(
				Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(parent.mainTopPanel, "scaleX", new float[]{0.8f, 1.0f})),
				Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(parent.mainTopPanel, "scaleY", new float[]{0.8f, 1.0f})),
				Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(parent.mainTopPanel, "alpha", new float[]{0.0f, 1.0f})),
				Glider.glide(Skill.SineEaseIn, 150.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(parent.fragment.tabs, "alpha", new float[]{0.0f, 1.0f}))
		);

		scaleAnimatorSet1.setDuration(150);
		scaleAnimatorSet1.addListener(new NotificationsClearListener(this));
		scaleAnimatorSet1.start();

	}

	@Override
	public final void onAnimationCancel(com.nineoldandroids.animation.Animator paramAnimator)
	{
	}

	@Override
	public final void onAnimationRepeat(com.nineoldandroids.animation.Animator paramAnimator)
	{
	}
}
