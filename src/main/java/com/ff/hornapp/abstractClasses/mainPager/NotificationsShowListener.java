package com.ff.hornapp.abstractClasses.mainPager;

import android.view.View;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

/**
 * After the panel fades out, swaps it for the main top panel and fades the tabs back in.
 */
final class NotificationsShowListener implements com.c.a.b_2
{

	final NotificationsCloseClickListener parent;

	NotificationsShowListener(NotificationsCloseClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void a(com.c.a.a_2 paramAnimator)
	{
	}

	@Override
	public final void b(com.c.a.a_2 paramAnimator)
	{
		parent.notificationsPanel.setVisibility(View.GONE);
		parent.mainTopPanel.setVisibility(View.VISIBLE);
		parent.notificationsPanel.clearAnimation();

		com.c.a.d scaleAnimatorSet1 = new com.c.a.d();
		// The main panel grows from 0.8 to 1.0 while fading in, matching the 150 ms of the hide.
		scaleAnimatorSet1.a(
				Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(parent.mainTopPanel, "scaleX", new float[]{0.8f, 1.0f})),
				Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(parent.mainTopPanel, "scaleY", new float[]{0.8f, 1.0f})),
				Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(parent.mainTopPanel, "alpha", new float[]{0.0f, 1.0f})),
				Glider.glide(Skill.SineEaseIn, 150.0f, com.c.a.q.a(parent.fragment.tabs, "alpha", new float[]{0.0f, 1.0f}))
		);

		scaleAnimatorSet1.b(150);
		scaleAnimatorSet1.a(new NotificationsClearListener(this));
		scaleAnimatorSet1.a();

	}
}
