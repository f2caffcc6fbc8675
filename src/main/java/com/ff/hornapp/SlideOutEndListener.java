/*
 * Finishes the rating panel once its slide-out ends, according to the outcome. GOOD plays the down
 * sound, saves "alreadyRated" and opens a store prompt whose buttons, RateApproveListener and
 * RateRejectListener, remove the fragment. BAD shows a thank-you message, saves the flag and
 * removes the fragment. CLOSE only removes it.
 */
package com.ff.hornapp;

import android.app.AlertDialog;
import android.view.animation.Animation;

final class SlideOutEndListener implements Animation.AnimationListener {
    final RateDialogFragment fragment;
    final int action;

    SlideOutEndListener(RateDialogFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The fragment isn't removed on this path; it stays slid away under fill-after until a
        // prompt button removes it.
        if (this.action == RateAction.GOOD) {
            this.fragment.soundPool.play(this.fragment.downSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
            builder.setTitle(this.fragment.getActivity().getResources().getString(R.string.rate_second_message_title));
            builder.setMessage(this.fragment.getActivity().getResources().getString(R.string.rate_second_message_text));
            builder.setPositiveButton(this.fragment.getActivity().getResources().getString(R.string.rate_approve), new RateApproveListener(this.fragment));
            builder.setNegativeButton(this.fragment.getActivity().getResources().getString(R.string.rate_nothanx), new RateRejectListener(this.fragment));
            builder.show();
            // The flag is written right after show() returns, before either prompt button can run.
            this.fragment.editor.putBoolean("alreadyRated", true);
            this.fragment.editor.commit();
            MainAccount.notifyBackupChanged();
        } else if (this.action == RateAction.BAD) {
            AppUtils.showMessage(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.rate_bad_thanx_message));
            this.fragment.editor.putBoolean("alreadyRated", true);
            this.fragment.editor.commit();
            MainAccount.notifyBackupChanged();
            this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
        } else {
            // CLOSE leaves "alreadyRated" unset; only rateRunsCount was reset, by
            // RateCloseListener.
            this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
