/*
 * Listener on the backdrop fade-out that removes the fragment when the fade ends and then runs the
 * dismiss callback, if there is one.
 */
package com.ff.hornapp.schoolpopup;

import android.view.animation.Animation;

final class PopupRemoveListener implements Animation.AnimationListener {

    final SchoolPopupFragment popup;
    final PopupDismissCallback callback;

    public PopupRemoveListener(SchoolPopupFragment popup, PopupDismissCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    public void onAnimationEnd(Animation animation) {
        // commit only schedules the removal, so the callback may run before the fragment is
        // actually gone.
        popup.getFragmentManager().beginTransaction().remove(popup).commit();
        if (callback != null)
            callback.onPopupDismissed();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
