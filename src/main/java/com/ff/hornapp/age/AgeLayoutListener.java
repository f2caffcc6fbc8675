/*
 * Runs the entry animation of the age screen once the root has been laid out. With animateEntry it
 * slides the root up from one height below over 100 ms and hands the rest to SlideInEndListener.
 * Without it, it fades the title in, slides the five labels in from the container's right edge at
 * once, and unregisters itself.
 */
package com.ff.hornapp.age;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.R;

final class AgeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final AgeFragment owner;
	
	AgeLayoutListener(AgeFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onGlobalLayout()
	{
		View itemsContainer;
		
		if(owner.animateEntry)
		{
			// The Y offset goes from the root height to 0; for example, a 1200 px root starts 1200
			// px lower and rises into place.
			Animation animation = new TranslateAnimation( Animation.ABSOLUTE, 0,
					Animation.ABSOLUTE, 0, 
					Animation.ABSOLUTE, owner.root.getHeight(),
					Animation.ABSOLUTE, 0);

			animation.setDuration(100);
			// This listener is passed twice: once to reach the fragment, once as the observer to
			// unregister. On this path it stays registered until the slide ends.
			animation.setAnimationListener(new SlideInEndListener(this, this));
			owner.root.startAnimation(animation);
		}
		else
		{
			View titleLabel =  owner.root.findViewById(R.id.ageTitle);
			
			AlphaAnimation alpha = new AlphaAnimation(0f, 1f);

			alpha.setDuration(800);
			titleLabel.setVisibility(View.VISIBLE);
			titleLabel.startAnimation(alpha);
			
			itemsContainer = owner.root.findViewById(R.id.ageItemsContainer);
			itemsContainer.setVisibility(View.VISIBLE);
			
			com.nineoldandroids.animation.AnimatorSet animSet = new com.nineoldandroids.animation.AnimatorSet();

			// Labels start shifted right by the container's right coordinate and spring back to 0.
			// Labels 1 and 4 take 900 ms, label 2 800 ms, and labels 3 and 5 700 ms, so they land
			// staggered.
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

			animSet3.setDuration(700);                
			animSet3.start();

			// removeGlobalOnLayoutListener is the name used before API 16. Unregistering keeps the
			// labels from re-animating on every later layout.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			{
				owner.root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
			else
			{
				owner.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		}
	}
}
