/*
 * Bottom rating panel: onCreateView slides it up, loads the two sounds, opens the "FFPref"
 * preferences and wires the close and one-to-five star listeners. Each tap calls highlightStars
 * and slideOut with an outcome; slideOut attaches SlideOutEndListener, which acts on that outcome
 * once the panel has left. The editor, sound pool, sound ids and root view are package-visible
 * fields that those listener classes read directly.
 */
package com.ff.hornapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public final class RateDialogFragment extends Fragment {
    int upSoundId;
    int downSoundId;
    private View twoStarsView;
    ViewGroup rootView;
    private View threeStarsView;
    SoundPool soundPool;
    private SharedPreferences preferences;
    private View fiveStarsView;
    SharedPreferences.Editor editor;
    private View oneStarView;
    private View fourStarsView;
    /**
     * Panel travel in dp, converted by AppUtils.dpToPx: the slide-in starts this far below and the
     * slide-out ends this far below.
     */
    private int slideDistance = 120;

    final void slideOut(int action) {
        // Moves from the current spot down by slideDistance; with fill-after the panel stays there
        // instead of snapping back.
        Animation slide = new TranslateAnimation(0.0F, 0.0F, 0.0F, AppUtils.dpToPx(this.getActivity(), this.slideDistance));
        slide.setDuration(400L);
        slide.setFillAfter(true);
        slide.setAnimationListener(new SlideOutEndListener(this, action));
        // GOOD and BAD wait 300 ms, keeping the just-highlighted stars in view, and start through
        // SlideOutStartRunnable; CLOSE starts at once.
        if (action != RateAction.CLOSE) {
            (new Handler()).postDelayed(new SlideOutStartRunnable(this, slide), 300L);
        } else {
            this.rootView.startAnimation(slide);
        }
    }

    /**
     * Fills the first count children of the stars container, e.g. count 3 sets children 0, 1 and
     * 2; later children keep their image.
     */
    final void highlightStars(int count) {
        ViewGroup starsContainer = (ViewGroup) this.rootView.findViewById(R.id.starsContainer);

        for (int index = 0; index < count; ++index) {
            ((ImageView) starsContainer.getChildAt(index)).setImageResource(R.drawable.star_filled);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = (ViewGroup) inflater.inflate(R.layout.rate_bottom, container, false);
        // Two streams at most, on the music stream.
        this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        this.upSoundId = this.soundPool.load(this.getActivity(), R.raw.up, 1);
        this.downSoundId = this.soundPool.load(this.getActivity(), R.raw.down, 2);
        // The editor is created once here and reused by the listeners for "rateRunsCount" and
        // "alreadyRated".
        this.preferences = this.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
        // Starts slideDistance dp below its place and rises to it in 400 ms; RateSlideInListener
        // plays the up sound when it lands.
        Animation slideIn = new TranslateAnimation(0.0F, 0.0F, AppUtils.dpToPx(this.getActivity(), this.slideDistance), 0.0F);
        slideIn.setDuration(400L);
        slideIn.setAnimationListener(new RateSlideInListener(this));
        this.rootView.startAnimation(slideIn);
        this.rootView.findViewById(R.id.closeContainer).setOnClickListener(new RateCloseListener(this));
        this.oneStarView = this.rootView.findViewById(R.id.oneStar);
        this.oneStarView.setOnClickListener(new RateOneStarListener(this));
        this.twoStarsView = this.rootView.findViewById(R.id.twoStars);
        this.twoStarsView.setOnClickListener(new RateTwoStarsListener(this));
        this.threeStarsView = this.rootView.findViewById(R.id.threeStars);
        this.threeStarsView.setOnClickListener(new RateThreeStarsListener(this));
        this.fourStarsView = this.rootView.findViewById(R.id.fourStars);
        this.fourStarsView.setOnClickListener(new RateFourStarsListener(this));
        this.fiveStarsView = this.rootView.findViewById(R.id.fiveStars);
        this.fiveStarsView.setOnClickListener(new RateFiveStarsListener(this));
        return this.rootView;
    }

    /** The sounds are loaded again with the next view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.soundPool.release();
    }
}
