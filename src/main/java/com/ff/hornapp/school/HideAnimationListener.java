package com.ff.hornapp.school;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes a slide-out by hiding the panel and removing the fragment.
 */
final class HideAnimationListener implements Animation.AnimationListener
{
    final SchoolSelectFragment fragment;

    HideAnimationListener(SchoolSelectFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // Hidden first so the panel does not flash back at its start position before removal.
        this.fragment.container.setVisibility(View.INVISIBLE);
        // Removes this fragment in a fragment transaction and commits it.
        this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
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
