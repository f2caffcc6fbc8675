/*
 * Once the dim overlay has faded in, it shows the helper box pointed at the notifications-settings
 * view, with the settings helper text, and gives HelperDismissCallback the job of closing it. It
 * keeps a reference to the overlay so that callback can later fade it and remove it.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.RelativeLayout;

import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.HelperBox;

final class HelperOverlayAnimationListener implements AnimationListener {
    final HelperBox helper;
    final HelperOverlayTask owner;
    final RelativeLayout overlay;
    HelperOverlayAnimationListener(final HelperOverlayTask owner, final HelperBox helper, final RelativeLayout overlay) {
        this.owner = owner;
        this.helper = helper;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The owner chain reaches the MainMenuFragment through HelperOverlayTask, ShowHelperTask
        // and SettingsHelperClickListener.
        helper.show(owner.owner.owner.fragment.rootView.findViewById(R.id.viewForNotificationsSettingsHelper), this.owner.owner.owner.fragment.rootView, this.owner.owner.owner.fragment.getString(R.string.helper_settings), 250, 0, new HelperDismissCallback(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Do nothing
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Do nothing
    }

};
