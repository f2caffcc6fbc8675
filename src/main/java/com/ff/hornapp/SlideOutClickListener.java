package com.ff.hornapp;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.c.a.d;
import com.c.a.q;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

 final class SlideOutClickListener implements View.OnClickListener {
     final MainAccount account;
     final View firstPanel;
     final SharedPreferences.Editor editor;
     final TextView titleView;
     final TextView subtitleView;
     final View secondPanel;

     SlideOutClickListener(MainAccount account, TextView titleView, TextView subtitleView, View firstPanel, View secondPanel, SharedPreferences.Editor editor) {
         super();
         this.account = account;
         this.titleView = titleView;
         this.subtitleView = subtitleView;
         this.firstPanel = firstPanel;
         this.secondPanel = secondPanel;
         this.editor = editor;
     }

     @Override
     public void onClick(View view) {
         // Blocks repeat taps so a second animation cannot start mid-slide.
         this.titleView.setClickable(false);
         d animatorSet = new d();
         // Move both texts and the first panel out past the left edge together
         animatorSet.a(
                 Glider.glide(Skill.BackEaseIn, 500f, q.a(this.subtitleView, "translationX", new float[]{((float)(-this.subtitleView.getLeft()-this.subtitleView.getWidth()))})),
                 Glider.glide(Skill.BackEaseIn, 500f, q.a(this.titleView, "translationX", new float[]{((float)(-this.titleView.getLeft()-this.titleView.getWidth()))})),
                 Glider.glide(Skill.BackEaseIn, 500f, q.a(this.firstPanel, "translationX", new float[]{((float)(-this.firstPanel.getLeft()-this.firstPanel.getWidth()))})));
         // The listener takes over once the slide-out finishes.
         animatorSet.a(new AgeControllerListener(this));
         // Matches the 500 ms given to each eased animation above, so the easing curve and the run
         // time agree.
         animatorSet.b(500L);
         animatorSet.a();
     }
 }
