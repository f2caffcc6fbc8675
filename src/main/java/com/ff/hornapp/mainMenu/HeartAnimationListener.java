/*
 * Reacts to the image loader's result for one cell's background. On failure or success it makes
 * the cell and the image fully opaque and hides the progress view. On success it fades both in
 * over 400 ms, but only when the one-element flag array is true. The adapter's load method creates
 * that array, passes it here and also hands it to a delayed task.
 */
package com.ff.hornapp.mainMenu;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

final class HeartAnimationListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
   final boolean[] shownFlag;
   final ImageView imageView;
   final View contentView;
   final View cellView;
   final HornListAdapter outer;

   HeartAnimationListener(final HornListAdapter outer, final View cellView, final ImageView imageView, final View contentView,
                          boolean[] shownFlag) {
      super();

      this.outer = outer;
      this.cellView = cellView;
      this.imageView = imageView;
      this.contentView = contentView;
      this.shownFlag = shownFlag;
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
      com.nineoldandroids.view.ViewHelper.setAlpha(cellView, 1.0f);
      com.nineoldandroids.view.ViewHelper.setAlpha(imageView, 1.0f);
      contentView.setVisibility(View.INVISIBLE);
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, android.graphics.Bitmap loadedImage) {
      com.nineoldandroids.view.ViewHelper.setAlpha(cellView, 1.0f);
      com.nineoldandroids.view.ViewHelper.setAlpha(imageView, 1.0f);

      // The flag is read when loading completes, not copied in the constructor, so a later change
      // to the shared array still counts; when it is false the image just appears at full alpha.
      if (shownFlag[0]) {
         AlphaAnimation animationIn = new AlphaAnimation(0.0f, 1.0f);
         animationIn.setDuration(400);
         animationIn.setAnimationListener(new ClearViewAnimationListener(this));

         AlphaAnimation animationCell = new AlphaAnimation(0.0f, 1.0f);
         animationCell.setDuration(400);
         animationCell.setAnimationListener(new ClearParentAnimationListener(this));

         imageView.startAnimation(animationIn);
         cellView.startAnimation(animationCell);
      }

      contentView.setVisibility(View.INVISIBLE);
   }
}
