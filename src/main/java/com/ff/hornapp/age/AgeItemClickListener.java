/*
 * Handles a tap on an age label: it records the label's tag as the selection, restyles the labels
 * so only the tapped one looks filled, and pops the OK button in on the first pick.
 */
package com.ff.hornapp.age;

import android.view.View;
import android.widget.TextView;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.R;

final class AgeItemClickListener implements View.OnClickListener
{
	final AgeFragment owner;
	final View button;
	
	AgeItemClickListener(AgeFragment owner, View button)
	{
		this.owner = owner;
		this.button = button;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Each label's tag holds its age string; the cast throws ClassCastException if a tag is
		// some other type.
		String age = (String) v.getTag();
		
		// Tapping the already selected label does nothing. Otherwise every label is reset to the
		// plain background and text color before the tapped one is filled, so at most one looks
		// selected.
		if(!owner.selectedAge.equals(age))
		{
			owner.selectedAge = age;
			
			owner.age1Label.setBackgroundResource(R.drawable.age_item);
			owner.age2Label.setBackgroundResource(R.drawable.age_item);
			owner.age3Label.setBackgroundResource(R.drawable.age_item);
			owner.age4Label.setBackgroundResource(R.drawable.age_item);
			owner.age5Label.setBackgroundResource(R.drawable.age_item);
			
			owner.age1Label.setTextColor(owner.getResources().getColor(R.color.FEWFTCOLOR));
			owner.age2Label.setTextColor(owner.getResources().getColor(R.color.FEWFTCOLOR));
			owner.age3Label.setTextColor(owner.getResources().getColor(R.color.FEWFTCOLOR));
			owner.age4Label.setTextColor(owner.getResources().getColor(R.color.FEWFTCOLOR));
			owner.age5Label.setTextColor(owner.getResources().getColor(R.color.FEWFTCOLOR));
			
			v.setBackgroundResource(R.drawable.age_item_filled);
			((TextView) v).setTextColor(owner.getResources().getColor(android.R.color.white));
			
			// The pop-in runs only while the button is still GONE, in practice on the first pick:
			// an elastic scale from 0.1 to 1 on both axes over 800 ms.
			if(button.getVisibility() == View.GONE)
			{
				button.setVisibility(View.VISIBLE);

				com.nineoldandroids.animation.AnimatorSet animSet = new com.nineoldandroids.animation.AnimatorSet();

				animSet.playTogether(Glider.glide(Skill.ElasticEaseOut, 800, com.nineoldandroids.animation.ObjectAnimator.ofFloat(button, "scaleX", new float[]{0.1f, 1})), 
						Glider.glide(Skill.ElasticEaseOut, 800, com.nineoldandroids.animation.ObjectAnimator.ofFloat(button, "scaleY", new float[]{0.1f, 1})));

				animSet.setDuration(800);                
				animSet.start();
			}
		}
		
		
	}
}
