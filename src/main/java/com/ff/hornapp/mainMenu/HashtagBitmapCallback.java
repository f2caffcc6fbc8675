/*
 * Shows the blurred background for an open hashtag panel once BitmapBlurTask delivers its bitmap.
 */
package com.ff.hornapp.mainMenu;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.componentClasses.helper.BlurResultListener;

final class HashtagBitmapCallback implements BlurResultListener {
    final HashtagsClickListener parentListener;

    HashtagBitmapCallback(HashtagsClickListener parent) {
        super();
        this.parentListener = parent;
    }

    public final void onBlurred(Bitmap bitmap) {
        // hiddenView is null once ResetClickListener has closed the panel, so a blur that finishes
        // late is dropped. The overlay is hidden, given the new bitmap, then faded in over 300 ms
        // so the image does not appear abruptly.
        if(this.parentListener.feedAdapter.hiddenView != null) {
            this.parentListener.viewHolder.overlayView.setVisibility(View.INVISIBLE);
            this.parentListener.viewHolder.blurImage.setImageBitmap(bitmap);
            AlphaAnimation animData = new AlphaAnimation(0.0f, 1.0f);
            animData.setDuration(300L);
            this.parentListener.viewHolder.overlayView.setVisibility(View.VISIBLE);
            this.parentListener.viewHolder.overlayView.startAnimation(animData);
        }
    }
}
