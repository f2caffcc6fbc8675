package com.ff.hornapp.school;

import android.view.View;
import android.widget.AdapterView;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

import java.util.HashMap;

final class UniversityItemClickListener implements AdapterView.OnItemClickListener
{
    final SchoolSelectFragment fragment;

    UniversityItemClickListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        HashMap item = (HashMap) this.fragment.universityInput.getAdapter().getItem(position);
        this.fragment.universityInput.setTag(item);
        this.fragment.universityInput.setText((String) item.get("title"));
        // Pop in the OK button with an elastic scale animation the first time it is shown
        if (this.fragment.okButton.getVisibility() == View.GONE)
        {
            // When OK is already visible nothing animates, so a second pick only changes the tag
            // and text.
            this.fragment.okButton.setVisibility(View.VISIBLE);
            com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
            // Each animator scales the button from 0.1 to 1.0. ElasticEaseOut over 800 ms
            // overshoots past full size and settles, which matches the set's 800 ms duration.
            animatorSet
                    .playTogether(Glider.glide(Skill.ElasticEaseOut, 800.0F, com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.fragment.okButton, "scaleX",
                    new float[]{0.1F, 1.0F})),
                            Glider.glide(Skill.ElasticEaseOut, 800.0F,
                                    com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.fragment.okButton, "scaleY", new float[]{0.1F,
                                            1.0F})));
            animatorSet.setDuration(800L);
            animatorSet.start();
        }
    }
}
