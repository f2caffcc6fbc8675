package com.ff.hornapp.school;

import android.content.Context;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

final class KeyboardAnimationListener implements Animation.AnimationListener
{
    final LayoutListener layoutListener;
    final ViewTreeObserver.OnGlobalLayoutListener globalListener;

    KeyboardAnimationListener(LayoutListener layoutListener, ViewTreeObserver.OnGlobalLayoutListener globalListener)
    {
        this.layoutListener = layoutListener;
        this.globalListener = globalListener;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // The entry animation runs only once, so stop listening for layouts
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            // removeGlobalOnLayoutListener is the method name before API 16 (Jelly Bean).
            // removeOnGlobalLayoutListener replaces it from then on.
            this.layoutListener.fragment.container.getViewTreeObserver().removeGlobalOnLayoutListener(this.globalListener);
        }
        else
        {
            this.layoutListener.fragment.container.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalListener);
        }

        ((InputMethodManager) this.layoutListener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
