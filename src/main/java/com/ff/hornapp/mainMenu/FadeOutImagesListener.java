/*
 * Animation listener that, when an animation ends, makes the image fully transparent through the
 * nineoldandroids ViewHelper and clears the animation on the background view. Start and repeat
 * events are ignored.
 */
package com.ff.hornapp.mainMenu;

import android.view.animation.Animation;
import android.widget.ImageView;

final class FadeOutImagesListener implements Animation.AnimationListener {

  final HornListAdapter parent;

  final ImageView image;

  final ImageView background;

  FadeOutImagesListener(HornListAdapter parent, ImageView image, ImageView background) {
    this.parent = parent;
    this.image = image;
    this.background = background;
  }

  @Override
  public final void onAnimationStart(Animation animation) {

  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Hide the image once the animation has finished
    com.nineoldandroids.view.ViewHelper.setAlpha(image, 0.0F);
    // This runs after the alpha change, so the image stays hidden once the background's animation
    // is detached.
    background.clearAnimation();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {

  }
}
