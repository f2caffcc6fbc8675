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

/**
 * Entry animation. It either slides the root up first or shows the items at once.
 */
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
			// Starts one root height below and slides up to rest within 100 ms. The listener stays
			// attached until the slide ends.
			Animation animation = new TranslateAnimation( Animation.ABSOLUTE, 0,
					Animation.ABSOLUTE, 0, 
					Animation.ABSOLUTE, owner.root.getHeight(),
					Animation.ABSOLUTE, 0);

			animation.setDuration(100);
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
			
			com.c.a.d animSet = new com.c.a.d();

			// Labels fly in from the container's right edge. Ages 1 and 4 take 900 ms, age 2 takes
			// 800 ms, ages 3 and 5 take 700 ms, giving a staggered landing.
			animSet.a(Glider.glide(Skill.ElasticEaseOut, 900, com.c.a.q.a(owner.age1Label, "translationX", new float[]{itemsContainer.getRight(), 0})), 
					Glider.glide(Skill.ElasticEaseOut, 900, com.c.a.q.a(owner.age4Label, "translationX", new float[]{itemsContainer.getRight(), 0})));


			animSet.b(900);
			animSet.a();


			com.c.a.d animSet2 = new com.c.a.d();

			animSet2.a(Glider.glide(Skill.ElasticEaseOut, 800, com.c.a.q.a(owner.age2Label, "translationX", new float[]{itemsContainer.getRight(), 0})));


			animSet2.b(800);                
			animSet2.a();


			com.c.a.d animSet3 = new com.c.a.d();                

			animSet3.a(Glider.glide(Skill.ElasticEaseOut, 700, com.c.a.q.a(owner.age3Label, "translationX", new float[]{itemsContainer.getRight(), 0})), 
					Glider.glide(Skill.ElasticEaseOut, 700, com.c.a.q.a(owner.age5Label, "translationX", new float[]{itemsContainer.getRight(), 0})));

			animSet3.b(700);                
			animSet3.a();

			// The listener is removed so that later layout passes do not replay the animation.
			// Before Jelly Bean only the older method name exists.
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
