/*
 * Runs when the categories panel's collapse animation ends. It hides the categories child fragment
 * and the owning fragment, then compares the user's stored hashtags with the adapter's selected
 * ids. Only when they differ does it save {"settings": {"hashtags": selectedIds}} with a {"patch":
 * "true"} option map and refresh the current menu item. The start, cancel and repeat callbacks do
 * nothing.
 */
package com.ff.hornapp.mainMenu.subitems;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;

import java.util.ArrayList;

final class CategoriesHelperHideListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final NewHornsFragment owner;

    CategoriesHelperHideListener(NewHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        try {
            // Fragment transactions can throw IllegalStateException, for example after the
            // activity has saved its state. The exception is swallowed so that the settings
            // comparison below still runs.
            owner.getChildFragmentManager().beginTransaction().hide(owner.categoriesFragment).commit();
            owner.getFragmentManager().beginTransaction().hide(owner).commit();
        } catch (IllegalStateException e) {
        }
        // The selection is saved only when it differs from the stored hashtags
        boolean settingsChanged = false;
        // With no settings map, only a message is shown and settingsChanged stays false, so
        // nothing is saved.
        if (AppUtils.currentUser.getMap("settings") == null) {
            AppUtils.showMessage(owner.getActivity(), owner.getString(R.string.allow_internet_error));
        } else {
            ArrayList<String> hashtags = (ArrayList<String>) AppUtils.currentUser.getMap("settings").get("hashtags");
            if (hashtags != null) {
                settingsChanged = true;
                // Equal sizes, with every stored hashtag found in the selection, count as
                // unchanged. For example, stored [a, b] against selected [b, a] is unchanged,
                // while [a, b] against [a, c] stops at c as changed. Stored [a, a] against [a, b]
                // also reads as unchanged, because matches are not counted.
                if (hashtags.size() == owner.categoriesFragment.adapter.selectedIds.size()) {
                    settingsChanged = false;
                    boolean hashtagContained;
                    for (String hashtag : hashtags) {
                        hashtagContained = false;
                        for (String hashtag2 : owner.categoriesFragment.adapter.selectedIds) {
                            if (hashtag2.equals(hashtag)) {
                                hashtagContained = true;
                                break;
                            }
                        }
                        if (!hashtagContained) {
                            settingsChanged = true;
                            break;
                        }
                    }
                }
            } else {
                // With no stored hashtags, any non-empty selection counts as a change.
                settingsChanged = owner.categoriesFragment.adapter.selectedIds.size() > 0;
            }
        }
        if (settingsChanged) {
            // The payloads are built after the comparison, so HashtagsPayload carries the same
            // selectedIds that were just checked.
            final SettingsPayload payload = new SettingsPayload(this);

            final PatchPayload patchPayload = new PatchPayload(this);

            // The settings map is the data, the patch map is the option, and null is passed as the
            // listener.
            AppUtils.currentUser.save(payload, patchPayload, null);
            owner.getActivity();
            MainAccount.currentMenuItem().refresh();
        }
    }

    @Override
    public final void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }
}
