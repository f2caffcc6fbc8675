/*
 * Runs when the helper box is closed. It records in the adapter's preferences that the current
 * helper step has been shown and resets the step to CHNone. It then starts a 300 ms fade of the
 * box from opaque to transparent. When the fade ends, HelperFadeListener hides the box and posts
 * its removal, so the step is already cleared before the box disappears.
 */
package com.ff.hornapp.mainMenu;

import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.MainAccount;
import com.ff.hornapp.componentClasses.helper.OnCloseListener;

/**
 * Marks the current helper step as shown when the helper box closes, then fades the box out.
 */
/*package*/ final class HelperHideListener implements OnCloseListener
{
    final OverlayAnimationListener owner;

    /*package*/ HelperHideListener(OverlayAnimationListener listener)
    {
        super();
        owner = listener;
    }

    @Override
    public final void onClose()
    {
        SharedPreferences.Editor editor = owner.callbackOwner.feedAdapter.prefs.edit();
        // Each listed step writes its own flag, commits synchronously and tells MainAccount that
        // backed-up data changed; any other step, such as CHNone, writes nothing, and the editor
        // is dropped without a commit.
        switch (owner.callbackOwner.feedAdapter.helperStep)
        {
            case CHHeart:
                editor.putBoolean("heartHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case CHDistance:
                editor.putBoolean("distanceHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case CHComments:
                editor.putBoolean("commentsHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case CHComplain:
                editor.putBoolean("complainHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case CHShare:
                editor.putBoolean("shareHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
            case CHHashTag:
                editor.putBoolean("hashTagHelperShown", true);
                editor.commit();
                MainAccount.notifyBackupChanged();
                break;
        }
        // The reset runs for every step, so a second close finds CHNone and writes no flag again.
        owner.callbackOwner.feedAdapter.helperStep = HelperStep.CHNone;
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);
        // The listener acts only when the fade ends; it reaches the adapter back through this
        // object's owner chain.
        animation.setAnimationListener(new HelperFadeListener(this));
        owner.callbackOwner.feedAdapter.helperBox.startAnimation(animation);
    }
}
