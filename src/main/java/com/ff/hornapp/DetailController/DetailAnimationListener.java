/*
 * Finishes a close started by DetailFragment.hideDetail once the slide-out animation ends. It
 * hides the fragment's root and copies the heart drawable, vote count and comment count from
 * detailView onto the placeholder cell, then shows that cell. It then detaches detailView, clears
 * the reference and removes the fragment in a new transaction.
 */
package com.ff.hornapp.DetailController;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

final class DetailAnimationListener implements Animation.AnimationListener {
    final DetailFragment fragment;
    final ShowHideListener listener;

    DetailAnimationListener(DetailFragment detailfragment, ShowHideListener showhidelistener) {
        fragment = detailfragment;
        listener = showhidelistener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        fragment.rootView.setVisibility(View.INVISIBLE);
        // The copy reads detailView, so it must run before detailView is cleared below. Without a
        // placeholder, the show callback and keyboard hiding are skipped.
        if (fragment.placeholderView != null) {
            ImageView detailHeart = (ImageView) fragment.detailView.findViewById(R.id.heartImage);
            ImageView placeholderHeart = (ImageView) fragment.placeholderView.findViewById(R.id.heartImage);
            TextView detailVotes = (TextView) fragment.detailView.findViewById(R.id.votesCount);
            TextView placeholderVotes = (TextView) fragment.placeholderView.findViewById(R.id.votesCount);
            TextView detailComments = (TextView) fragment.detailView.findViewById(R.id.comments);
            TextView placeholderComments = (TextView) fragment.placeholderView.findViewById(R.id.comments);
            placeholderHeart.setImageDrawable(detailHeart.getDrawable());
            placeholderVotes.setText(detailVotes.getText());
            placeholderComments.setText(detailComments.getText());
            fragment.placeholderView.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onShow();
            }
            AppUtils.hideKeyboard(fragment.getActivity());
        }
        if (fragment.detailView != null) {
            // At this point detailView sits in the activity's tempDetailViewCell, where hideDetail
            // moved it.
            if (fragment.detailView.getParent() != null) {
                ((ViewGroup) fragment.detailView.getParent()).removeView(fragment.detailView);
            }
            fragment.detailView = null;
        }
        // The fragment is removed last, after every read of its fields above.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
