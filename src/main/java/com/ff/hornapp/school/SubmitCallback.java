/*
 * Receives the outcome of saving the user's school. A success refreshes the current user through
 * fetch, with an ActionCallback built on this object. An error cancels the same way the cancel
 * button does: the parent listener is told, the keyboard is hidden, and the panel slides out and
 * is removed.
 */
package com.ff.hornapp.school;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ErrorCallback;

import java.util.Map;

final class SubmitCallback implements ErrorCallback
{
    final SubmitClickListener submitListener;

    SubmitCallback(SubmitClickListener submitListener)
    {
        this.submitListener = submitListener;
    }

    @Override
    public final void onError(String message)
    {
        SchoolSelectFragment fragment = this.submitListener.fragment;
        if (fragment.parentListener != null)
        {
            fragment.parentListener.onCancel();
        }

        AppUtils.hideKeyboard(fragment.getActivity());
        // Slide the panel down out of view, then remove the fragment
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, fragment.container.getHeight());
        animation.setDuration(300L);
        animation.setAnimationListener(new HideAnimationListener(fragment));
        fragment.container.startAnimation(animation);
    }

    @Override
    public final void onComplete(Map result)
    {
        // The result map is not read. Only the fetch follows, with null for its first two
        // arguments.
        AppUtils.currentUser.fetch(null, null, new ActionCallback(this));
    }
}
