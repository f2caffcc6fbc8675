/*
 * Completes the animated entry after AgeLayoutListener's slide-up ends: it fades the title in over
 * 800 ms, shows the items container, and springs the five labels in from its right edge. It then
 * unregisters the layout listener so later layouts do not replay the entry. The steps repeat
 * AgeLayoutListener's non-animated branch, so a change to one needs the same change in the other.
 */
package com.ff.hornapp.age;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.R;

final class SlideInEndListener implements Animation.AnimationListener
{
	/**
	 * AgeLayoutListener passes itself for both fields; layoutListener gives access to the
	 * fragment, and layoutObserver is the one to unregister.
	 */
	final ViewTreeObserver.OnGlobalLayoutListener layoutObserver;
	final AgeLayoutListener layoutListener;
	
	SlideInEndListener(AgeLayoutListener layoutListener, ViewTreeObserver.OnGlobalLayoutListener layoutObserver)
	{
		this.layoutListener = layoutListener;
		this.layoutObserver = layoutObserver;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		View itemsContainer;
		final AgeFragment owner = layoutListener.owner;
		View titleLabel =  owner.root.findViewById(R.id.ageTitle);
		
		AlphaAnimation alpha = new AlphaAnimation(0f, 1f);

		alpha.setDuration(800);
		titleLabel.setVisibility(View.VISIBLE);
		titleLabel.startAnimation(alpha);
		
		// For example, with getRight() at 720, each label starts 720 px right of its place and
		// springs back to 0.
		itemsContainer = owner.root.findViewById(R.id.ageItemsContainer);
		itemsContainer.setVisibility(View.VISIBLE);
		
		com.nineoldandroids.animation.AnimatorSet animSet = new com.nineoldandroids.animation.AnimatorSet();

		animSet.playTogether(Glider.glide(Skill.ElasticEaseOut, 900, com.nineoldandroids.animation.ObjectAnimator.ofFloat(owner.age1Label, "translationX", new float[]{itemsContainer.getRight(), 0})), 
				Glider.glide(Skill.ElasticEaseOut, 900, com.nineoldandroids.animation.ObjectAnimator.ofFloat(owner.age4Label, "translationX", new float[]{itemsContainer.getRight(), 0})));


		animSet.setDuration(900);
		animSet.start();


		com.nineoldandroids.animation.AnimatorSet animSet2 = new com.nineoldandroids.animation.AnimatorSet();

		animSet2.playTogether(Glider.glide(Skill.ElasticEaseOut, 800, com.nineoldandroids.animation.ObjectAnimator.ofFloat(owner.age2Label, "translationX", new float[]{itemsContainer.getRight(), 0})));


		animSet2.setDuration(800);                
		animSet2.start();


		com.nineoldandroids.animation.AnimatorSet animSet3 = new com.nineoldandroids.animation.AnimatorSet();                

		animSet3.playTogether(Glider.glide(Skill.ElasticEaseOut, 700, com.nineoldandroids.animation.ObjectAnimator.ofFloat(owner.age3Label, "translationX", new float[]{itemsContainer.getRight(), 0})), 
				Glider.glide(Skill.ElasticEaseOut, 700, com.nineoldandroids.animation.ObjectAnimator.ofFloat(owner.age5Label, "translationX", new float[]{itemsContainer.getRight(), 0})));

		// The 900, 800 and 700 ms durations stagger the labels: labels 1 and 4 land last, labels 3
		// and 5 land first.
		animSet3.setDuration(700);                
		animSet3.start();

		// removeGlobalOnLayoutListener is the API name before 16; on newer releases
		// removeOnGlobalLayoutListener is called.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			owner.root.getViewTreeObserver().removeGlobalOnLayoutListener(layoutObserver);
		}
		else
		{
			owner.root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutObserver);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
