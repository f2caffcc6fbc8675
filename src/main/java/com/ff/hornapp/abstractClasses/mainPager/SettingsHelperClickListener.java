/*
 * Opens the notifications settings panel from the main menu when it is hidden. Without an unlocked
 * PIN it asks for one and lets HelperLoginCallback repeat the click. Otherwise it disables the
 * toggle and header, stops notification polling, and fades out the arrow and tabs, handing off to
 * CollapseAnimationListener and then RestoreClickListener, which restore the clicks. Meanwhile it
 * shows the notifications child fragment and, until the helper has been dismissed, schedules the
 * helper overlay 700 ms later.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.mainMenu.notifications.NotificationsFragment;
import com.ff.hornapp.pin.PinMode;

final class SettingsHelperClickListener implements OnClickListener {
    final SharedPreferences prefs;
    final MainMenuFragment fragment;
    final View toggleButton;
    final View arrowView;
    final View panel;
    final View headerView;
    SettingsHelperClickListener(final MainMenuFragment fragment, final View panel, final View toggleButton, final View headerView, final View arrow, final SharedPreferences prefs) {
        this.fragment = fragment;
        this.panel = panel;
        this.toggleButton = toggleButton;
        this.headerView = headerView;
        this.arrowView = arrow;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(final View view) {
        // Clicks while the panel is already visible do nothing, so this listener only opens the
        // panel.
        if(this.panel.getVisibility() == View.GONE) {
            if(!AppUtils.pinUnlocked) {
                final MainAccount act = (MainAccount) this.fragment.getActivity();
                act.showPinFragment(new HelperLoginCallback(this, view), PinMode.MODE_ENTER);
            }
            else {
            	// Clicks are disabled before any animation starts; RestoreClickListener turns them
            	// back on only after the whole chain ends.
            	this.toggleButton.setClickable(false);
            	this.headerView.setClickable(false);
            	if(fragment.notificationsController!=null) {
                    NotificationsFragment notificationsController = fragment.notificationsController;
                    notificationsController.stopPolling();
                    notificationsController.loaded = true;
            	}
                final AnimatorSet animSet = new AnimatorSet();
                // The arrow shrinks to 0.8 scale and fades out while the tabs fade out.
                // setDuration(200) on the set applies to every child animation, so the tabs' fade
                // also takes 200 ms, not the 150 ms given to it.
                animSet.playTogether(Glider.glide(Skill.SineEaseIn, 200, ObjectAnimator.ofFloat(this.arrowView, "scaleX", new float[]{1.0F, 0.8F})), Glider.glide(Skill.SineEaseIn, 200, ObjectAnimator.ofFloat(this.arrowView, "scaleY", new float[]{1.0F, 0.8F})), Glider.glide(Skill.SineEaseIn, 200, ObjectAnimator.ofFloat(this.arrowView, "alpha", new float[]{1.0F, 0.0F})), Glider.glide(Skill.SineEaseIn, 150, ObjectAnimator.ofFloat(fragment.tabs, "alpha", new float[]{1.0F, 0.0F})));
                animSet.setDuration(200);
                animSet.addListener(new CollapseAnimationListener(this));
                animSet.start();
                final FragmentTransaction fragmentTransaction = this.fragment.getChildFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.notifications_showing, R.anim.notifications_hiding, R.anim.notifications_showing, R.anim.notifications_hiding);
            	// Commit throws IllegalStateException after the host state is saved; the show is
            	// then skipped and the animation chain continues regardless.
            	try {
                    if(fragment.notificationsController!=null) fragmentTransaction.show(this.fragment.notificationsController).commit();
            	}
            	catch(java.lang.IllegalStateException ill) {
            		//Do nothing
            	}

            	// The flag is set only by HelperDismissCallback when the helper is closed, so
            	// every opening before that close schedules the helper again.
            	if(!prefs.getBoolean("settingsInNotificationsHelperShown", false))
                new Handler().postDelayed(new ShowHelperTask(this), 700);
            }
        }
    }
}
