/*
 * Fragment that slides a box in over a blurred snapshot of a host view (contentView) and offers No
 * and Yes answers. onCreateView inflates the layout, wires the backdrop and both buttons to their
 * listeners, and starts a 900 ms elastic slide-in. It also launches BlurBitmapTask on a snapshot
 * of the host. hide reverses this: it slides the box out and fades the backdrop, then
 * PopupRemoveListener removes the fragment and runs the dismiss callback. Callers set contentView
 * before the view is created, and set callback to hear about a Yes answer.
 */
package com.ff.hornapp.schoolpopup;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.shareController.BlurBitmapTask;

import java.lang.reflect.Field;

public final class SchoolPopupFragment extends Fragment {

    /**
     * Copied into blurTask.animate. It is true while the popup is open and false once hide starts.
     */
    private boolean shown = false;
    private BlurBitmapTask blurTask;
    private View popupView;

    /**
     * Host view whose width sets the slide distance and whose bitmap is blurred behind the box;
     * when it is null, onCreateView removes the fragment.
     */
    public View contentView;
    /**
     * Notified through DismissListener after a Yes answer, and may be null.
     */
    public PopupDismissCallback callback;

    /**
     * With no blur task (popup never fully set up), the fragment is removed at once and
     * dismissCallback is never called.
     */
    public final void hide(PopupDismissCallback dismissCallback) {
        if (blurTask == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        // The local contentView is the schoolBox view and shadows the field; the slide distance
        // below still reads the host's width through this.contentView.
        final View backgroundBlurImageContainer = popupView.findViewById(R.id.backgroundBlurImageContainer);
        final View contentView = popupView.findViewById(R.id.schoolBox);

        shown = false;
        blurTask.animate = shown;

        // Moves the box right by the host width, for example from 0 to 720 px for a 720 px host,
        // and AnticipateInterpolator pulls it back briefly first.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, this.contentView.getWidth(), Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(300);
        animation.setInterpolator(new AnticipateInterpolator());
        animation.setAnimationListener(new PopupHideListener(this, contentView));
        contentView.startAnimation(animation);

        // This fade runs 500 ms against the slide's 300 ms, so removal and dismissCallback wait for
        // the slower animation.
        Animation alphaAnim = new AlphaAnimation(1, 0);
        alphaAnim.setDuration(500);
        alphaAnim.setAnimationListener(new PopupRemoveListener(this, dismissCallback));
        backgroundBlurImageContainer.startAnimation(alphaAnim);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        popupView = inflater.inflate(R.layout.school_popup, container, false);

        shown = true;

        if (contentView == null) {
            // Nothing to show the popup over, so remove it right away.
            hide(null);
            return popupView;
        }

        Typeface fontToSet = Typeface.createFromAsset(getActivity().getAssets(), "fonts/verdana.ttf");

        final View contentView = popupView.findViewById(R.id.schoolBox);
        ImageView backgroundBlurImage = (ImageView)popupView.findViewById(R.id.backgroundBlurImage);
        final View backgroundBlurImageContainer = popupView.findViewById(R.id.backgroundBlurImageContainer);
        final TextView tv = (TextView)popupView.findViewById(R.id.descr);
        final TextView no = (TextView)popupView.findViewById(R.id.no);
        final TextView yes = (TextView)popupView.findViewById(R.id.yes);

        tv.setTypeface(fontToSet);
        no.setTypeface(fontToSet);
        yes.setTypeface(fontToSet);

        // One listener serves both the backdrop tap and the No button, so both paths show the same
        // message and set the same flag.
        NotAhnxAnswerListener noAnswerListener = new NotAhnxAnswerListener(this);

        backgroundBlurImageContainer.setOnClickListener(new BlurClickListener(this, backgroundBlurImageContainer, noAnswerListener));

        no.setOnClickListener(new NoButtonListener(this, noAnswerListener));

        yes.setOnClickListener(new YesButtonListener(this));

        final AnimatorSet animSet = new AnimatorSet();
        // translationX runs from the host width to 0, so the box enters from the right with
        // Glider's elastic ease-out.
        ObjectAnimator box = ObjectAnimator.ofFloat(contentView, "translationX", new float[] { this.contentView.getWidth(), 0 });
        com.nineoldandroids.animation.Animator animBox = Glider.glide(Skill.ElasticEaseOut, 900, box);
        animSet.playTogether(new com.nineoldandroids.animation.Animator[] { animBox } );
        animSet.setDuration(900);

        contentView.setVisibility(View.VISIBLE);
        animSet.start();

        Bitmap resized = AppUtils.getBitmapFromView(this.contentView, this.contentView.getWidth(), this.contentView.getHeight());
        blurTask = new BlurBitmapTask(getActivity(), backgroundBlurImage, resized, popupView.findViewById(R.id.backgroundBlurImageContainer));
        blurTask.animate = shown;
        // From Honeycomb on, execute runs tasks one at a time, so the thread pool lets the blur
        // run beside other tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            blurTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            blurTask.execute();
        }

        return popupView;
    }

    public final void onDetach() {
        super.onDetach();

        // Update mChildFragmentManager to null.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
