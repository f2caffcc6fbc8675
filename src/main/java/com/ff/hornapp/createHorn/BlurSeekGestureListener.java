/*
 * Turns a horizontal scroll into the opacities of three stacked blur layers on CreateHorn, but
 * only once blurBitmap1 exists. Each onScroll measures the drag from a recorded start offset and
 * doubles it. It divides that by hornText's width and adds baseAlpha to get alpha0, clamped to
 * 0..1. alpha1 and alpha2 follow at two and four times alpha0, each capped at 1. The first drag
 * also fades in the percentage hint and, from Honeycomb on, gives hornText a
 * RefusingActionModeCallback. All state lives in CreateHorn fields.
 */
package com.ff.hornapp.createHorn;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;

final class BlurSeekGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CreateHorn horn;

    BlurSeekGestureListener(CreateHorn horn) {
        super();
        this.horn = horn;
    }

    @Override public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if(this.horn.blurBitmap1 != null) {
            // e1 is the gesture's down event, so this is total horizontal travel, rounded to whole
            // pixels.
            float offset = Math.round(e2.getX() - e1.getX());
            // The start offset is recorded only while it is still 0, so later moves are measured
            // against the first non-zero travel.
            if(this.horn.dragStartOffset == 0f) {
                this.horn.dragStartOffset = offset;
            }

            // Example: start offset 10 and current travel 60 give (60 - 10) * 2 = 100 px.
            offset = (offset - this.horn.dragStartOffset) * 2f;
            // The hint fades in on the first drag.
            if(this.horn.blurHint.getVisibility() == View.INVISIBLE) {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(200);
                this.horn.blurHint.setVisibility(View.VISIBLE);
                this.horn.blurHint.startAnimation(fadeIn);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.horn.hornText.setCustomSelectionActionModeCallback(new RefusingActionModeCallback(this));
                }
            }

            float base = this.horn.baseAlpha;
            float width = this.horn.hornText.getWidth();
            // Example: 100 px over a 500 px wide text with baseAlpha 0.2 gives 0.2 + 0.2 = 0.4.
            this.horn.alpha0 = offset / width + base;
            if(this.horn.alpha0 < 0f) {
                this.horn.alpha0 = 0f;
            }
            else if(this.horn.alpha0 > 1f) {
                this.horn.alpha0 = 1f;
            }

            // Deeper layers saturate sooner: alpha2 reaches 1 once alpha0 is at least 0.25, and
            // alpha1 once it is at least 0.5. With alpha0 0.4 this gives 0.8 and 1.
            this.horn.alpha1 = this.horn.alpha0 * 2f;
            this.horn.alpha2 = this.horn.alpha0 * 4f;
            if(this.horn.alpha1 > 1f) {
                this.horn.alpha1 = 1f;
            }

            if(this.horn.alpha2 > 1f) {
                this.horn.alpha2 = 1f;
            }

            // The percentage is truncated, so 0.406 shows as 40%.
            this.horn.blurHint.setText(this.horn.getString(R.string.blur) + " " + (((int)(this.horn.alpha0 * 100f))) + "%");
            com.nineoldandroids.view.ViewHelper.setAlpha(this.horn.backgroundBlurImage1, this.horn.alpha0);
            com.nineoldandroids.view.ViewHelper.setAlpha(this.horn.backgroundBlurImage2, this.horn.alpha1);
            com.nineoldandroids.view.ViewHelper.setAlpha(this.horn.backgroundBlurImage3, this.horn.alpha2);
        }

        // The scroll is consumed even when no blur bitmap is ready yet.
        return true;
    }
}
