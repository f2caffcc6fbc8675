/*
 * Handles the cancel button. It tells the fragment's parent listener that picking was cancelled,
 * when one is set, and hides the soft keyboard. It then starts the slide-out that
 * HideAnimationListener finishes by removing the fragment.
 */
package com.ff.hornapp.school;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.AppUtils;

final class CancelClickListener implements View.OnClickListener
{
    final SchoolSelectFragment fragment;

    CancelClickListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.fragment.parentListener != null)
        {
            this.fragment.parentListener.onCancel();
        }

        AppUtils.hideKeyboard(this.fragment.getActivity());
        // Slide the panel down out of view, then remove the fragment
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, this.fragment.container.getHeight());
        animation.setDuration(300L);
        animation.setAnimationListener(new HideAnimationListener(this.fragment));
        this.fragment.container.startAnimation(animation);
    }
}
