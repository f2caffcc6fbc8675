/*
 * Animation listener that, when an animation ends, clears whatever animation is still attached to
 * the image view it was given; start and repeat events do nothing.
 */
package com.ff.hornapp.mainMenu;

import android.view.animation.Animation;
import android.widget.ImageView;

final class ClearImageAnimationListener implements Animation.AnimationListener {

  final HornListAdapter parent;

  final ImageView image;

  ClearImageAnimationListener(HornListAdapter parent, ImageView image) {
    this.parent = parent;
    this.image = image;
  }

  @Override
  public final void onAnimationStart(Animation animation) {

  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Detaching the finished animation stops the view from holding on to it.
    image.clearAnimation();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {

  }
}
