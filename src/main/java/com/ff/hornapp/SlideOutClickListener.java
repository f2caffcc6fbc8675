/*
 * Click handler that slides the title, subtitle and first panel off to the left together, with a
 * back-ease-in curve over 500 ms. The second panel and the preferences editor are not touched
 * here; they reach AgeControllerListener through this listener, which is attached to the animation
 * set.
 */
package com.ff.hornapp;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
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
         // Disabling the title's clicks stops a second tap from starting another slide while this
         // one runs.
         this.titleView.setClickable(false);
         // Each target translationX is minus the view's left plus width; for example, left 40 and
         // width 200 give -240, so the view ends with its right edge at x = 0.
         AnimatorSet animatorSet = new AnimatorSet();
         // Move both texts and the first panel out past the left edge together
         animatorSet.playTogether(
                 Glider.glide(Skill.BackEaseIn, 500f, ObjectAnimator.ofFloat(this.subtitleView, "translationX", new float[]{-this.subtitleView.getLeft()-this.subtitleView.getWidth()})),
                 Glider.glide(Skill.BackEaseIn, 500f, ObjectAnimator.ofFloat(this.titleView, "translationX", new float[]{-this.titleView.getLeft()-this.titleView.getWidth()})),
                 Glider.glide(Skill.BackEaseIn, 500f, ObjectAnimator.ofFloat(this.firstPanel, "translationX", new float[]{-this.firstPanel.getLeft()-this.firstPanel.getWidth()})));
         animatorSet.addListener(new AgeControllerListener(this));
         // The set-wide duration applies to every child animation and matches the 500 ms passed to
         // each glide.
         animatorSet.setDuration(500L);
         animatorSet.start();
     }
 }
