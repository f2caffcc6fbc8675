/*
 * After a popup is dismissed, puts a new SchoolSelectFragment into the schoolsController container
 * through the owner's fragment manager.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.util.Log;

import com.ff.hornapp.R;
import com.ff.hornapp.school.SchoolSelectFragment;
import com.ff.hornapp.schoolpopup.PopupDismissCallback;

final class ExitFragmentCallback implements PopupDismissCallback {
    final MainMenuFragment owner;

    ExitFragmentCallback(MainMenuFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onPopupDismissed() {
        SchoolSelectFragment schoolFragment = new SchoolSelectFragment();

        try {
            this.owner.getFragmentManager().beginTransaction().replace(R.id.schoolsController, schoolFragment).commit();
        } catch (IllegalStateException e) {
            Log.i("Hornapp", "IllegalStateException on exit");
        }
    }
}
