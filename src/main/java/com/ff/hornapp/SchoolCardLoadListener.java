/*
 * Reacts to a save result by bringing the main menu in line with the current user's school. When
 * the school flag is set, the user has a school and the pager holds five fragments, it only
 * relabels the first tab. When MainAccount reports the school page out of date, it stores the
 * flag, replaces the menu, and 300 ms later DelayedMenuSwitchRunnable moves to page 2. A menu that
 * is not yet resumed is retried through RetryLoadRunnable every 100 ms with the same arguments.
 */
package com.ff.hornapp;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.mainMenu.MainMenuFragment;

import java.util.Map;

/**
 * Updates the school tab, or rebuilds the menu, after a MODE_CHANGED result that carries no data.
 */
final class SchoolCardLoadListener implements SaveListener {
    final MainAccount owner;

    SchoolCardLoadListener(MainAccount owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int code, Map data, SaveListener callback) {
        // Proceeds only with a MODE_CHANGED code, null data, a stored token, loaded settings and an
        // existing main fragment.
        if (code == ModeConstants.MODE_CHANGED && data == null && this.owner.prefs.getString("token", null) != null && AppUtils.currentUser.getValue("settings") != null && MainAccount.getMainMenu() != null) {
            SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this.owner);
            if (defaultPreferences.getBoolean("school", false) && AppUtils.currentUser.getMap("school") != null && MainAccount.getMainMenu().adapter.fragments.size() == 5) {
                // The label is child 2 of the first tab's view group.
                TextView schoolTab = (TextView)((ViewGroup) MainAccount.getMainMenu().tabs.getChildAt(0)).getChildAt(2);
                String title = (String)AppUtils.currentUser.getMap("school").get("title");
                String shownTitle;
                // Titles longer than 8 characters are cut to 8 plus an ellipsis, e.g. "Northside
                // Academy" shows as "Northsid…"; 8 or fewer stay whole.
                if (title.length() > 8) {
                    shownTitle = title.substring(0, 8) + "…";
                } else {
                    shownTitle = title;
                }

                schoolTab.setText(shownTitle);
                schoolTab.invalidate();
            } else if (MainAccount.isSchoolPageOutOfDate()) {
                // The replace runs only on a resumed menu; otherwise the retry below repeats the
                // whole check.
                if (MainAccount.getMainMenu().isResumed()) {
                    SharedPreferences.Editor editor = defaultPreferences.edit();
                    boolean hasSchool;
                    if (AppUtils.currentUser.getMap("school") != null) {
                        hasSchool = true;
                    } else {
                        hasSchool = false;
                    }

                    // The flag records whether the user has a school now, which the relabel branch
                    // checks on a later call.
                    editor.putBoolean("school", hasSchool);
                    editor.commit();
                    // The new fragment goes to DelayedMenuSwitchRunnable, which selects its page 2
                    // after 300 ms when the user has a school.
                    MainMenuFragment menuFragment = new MainMenuFragment();
                    MainAccount.getMainMenu().getFragmentManager().beginTransaction().replace(R.id.MenuMain, menuFragment).commit();
                    (new Handler()).postDelayed(new DelayedMenuSwitchRunnable(this, menuFragment), 300L);
                } else {
                    // Menu is not ready yet, try again shortly
                    (new Handler()).postDelayed(new RetryLoadRunnable(this, code, data, callback), 100L);
                }
            }
        }

    }
}
