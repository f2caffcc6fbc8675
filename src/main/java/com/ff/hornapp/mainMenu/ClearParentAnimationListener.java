/*
 * Animation listener that, when an animation ends, clears the animation on the cell view of the
 * heart animation listener it was built with; start and repeat events do nothing.
 */
package com.ff.hornapp.mainMenu;

import android.view.animation.Animation;

final class ClearParentAnimationListener implements Animation.AnimationListener {

  final HeartAnimationListener parent;

  ClearParentAnimationListener(HeartAnimationListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    parent.cellView.clearAnimation();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}
