/*
 * Animation listener that, when an animation ends, clears the animation on the image view of the
 * heart animation listener it was built with; start and repeat events do nothing.
 */
package com.ff.hornapp.mainMenu;

import android.view.animation.Animation;

final class ClearViewAnimationListener implements Animation.AnimationListener {

  final HeartAnimationListener parent;

  ClearViewAnimationListener(HeartAnimationListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    parent.imageView.clearAnimation();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}
