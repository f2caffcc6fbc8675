/*
 * Finishes the helper box's fade-out: when the animation ends, it makes the box invisible and
 * posts a ViewRemover to run later on the current thread's looper.
 */
package com.ff.hornapp.mainMenu;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the helper box when its fade-out ends and posts its removal.
 */
/*package*/ final class HelperFadeListener implements Animation.AnimationListener
{
    final HelperHideListener owner;

    /*package*/ HelperFadeListener(HelperHideListener listener)
    {
        super();
        owner = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {

    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // An AlphaAnimation without fill-after lets the view return to full opacity once it ends,
        // so the box is set INVISIBLE first to keep it from flashing back.
        owner.owner.callbackOwner.feedAdapter.helperBox.setVisibility(View.INVISIBLE);
        // Posting defers the detach until after this callback returns, instead of changing the
        // view tree while the animation is still being dispatched.
        new Handler().post(new ViewRemover(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {

    }
}
