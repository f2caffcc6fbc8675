/*
 * Shows a four-digit PIN pad that slides up from the bottom of its container. Depending on the
 * mode given to setOptions, it either creates a PIN, entered twice, or checks an existing one. The
 * package-private fields are the state shared with the listener and callback classes: enteredPin,
 * firstPin and attempts track the input, and those classes read and update the views. setOptions
 * must be called before the view is created, because onCreateView picks the title from mode.
 * Results go to the PinListener, and the fragment removes itself after its hide animation.
 */
package com.ff.hornapp.pin;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

import java.util.ArrayList;

public final class PinFragment extends Fragment
{
    /**
     * Compared only with PinMode.MODE_CREATE; any other value behaves as enter mode.
     */
    int mode;
    PinListener listener;

    /**
     * In create mode, the first complete entry, compared against the repetition.
     */
    String firstPin;
    /**
     * Digits typed so far, at most four; its length is also the index of the next circle to fill.
     */
    String enteredPin = "";
    TextView titleLabel;
    TextView cancelButton;

    ProgressBar progressBar;
    /**
     * The four circle views in display order, added in onCreateView.
     */
    ArrayList<View> circles = new ArrayList<View>();
    /**
     * Inflated root view, stored in onCreateView; its height sets the distance of the slide
     * animations.
     */
    ViewGroup container;

    /**
     * Number of four-digit entries completed since the last restart.
     */
    int attempts = 0;

    // helpers
    final void resetInput()
    {
        // Only the text is cleared here. The circles are emptied 100 ms later by DelayedClearTask,
        // so a just-filled fourth circle stays visible briefly.
        enteredPin = "";
        cancelButton.setText(getActivity().getString(R.string.rcancel));

        Handler h = new Handler();
        h.postDelayed(new DelayedClearTask(this), 100l);
    }

    final void shakeCircles()
    {
        View layout = container.findViewById(R.id.circles);

        AnimatorSet animatorSet = new AnimatorSet();
        // Starts the circle row 40 dp to the left and lets it spring back to 0 with an elastic
        // ease over 400 ms.
        animatorSet.playTogether(
                Glider.glide(Skill.ElasticEaseOut, 400, ObjectAnimator.ofFloat(layout, "translationX", new float[]{-AppUtils.dpToPx(getActivity(), 40), 0}))
        );
        animatorSet.setDuration(400);
        animatorSet.start();
    }


    // -- public
    public final void setOptions(PinListener listener_, int mode_)
    {
        listener = listener_;
        mode = mode_;
    }


    // -- events
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Here container is the parameter, which hides the field; after this line it holds the
        // inflated root, which is copied to the field further down.
        container = (ViewGroup)inflater.inflate(R.layout.pin_view, container, false);

        cancelButton = (TextView)container.findViewById(R.id.cancel);

        progressBar = (ProgressBar)container.findViewById(R.id.progressBar);

        View pinItem1 = container.findViewById(R.id.circleItem1);
        View pinItem2 = container.findViewById(R.id.circleItem2);
        View pinItem3 = container.findViewById(R.id.circleItem3);
        View pinItem4 = container.findViewById(R.id.circleItem4);
        // The add order sets the fill order: circle n shows the nth digit.
        circles.add(pinItem1);
        circles.add(pinItem2);
        circles.add(pinItem3);
        circles.add(pinItem4);

        titleLabel = (TextView)container.findViewById(R.id.pinLabel);

        if(mode == PinMode.MODE_CREATE)
        {
            titleLabel.setText(getActivity().getString(R.string.pin_title_create));
        }
        else
        {
            titleLabel.setText(getActivity().getString(R.string.pin_title_enter));
        }

        // One listener serves all ten keys and reads the digit from each key's tag.
        DigitClickListener digitListener = new DigitClickListener(this);

        View item1 = container.findViewById(R.id.item1);
        View item2 = container.findViewById(R.id.item2);
        View item3 = container.findViewById(R.id.item3);
        View item4 = container.findViewById(R.id.item4);
        View item5 = container.findViewById(R.id.item5);
        View item6 = container.findViewById(R.id.item6);
        View item7 = container.findViewById(R.id.item7);
        View item8 = container.findViewById(R.id.item8);
        View item9 = container.findViewById(R.id.item9);
        View item0 = container.findViewById(R.id.item0);
        item1.setOnClickListener(digitListener);
        item2.setOnClickListener(digitListener);
        item3.setOnClickListener(digitListener);
        item4.setOnClickListener(digitListener);
        item5.setOnClickListener(digitListener);
        item6.setOnClickListener(digitListener);
        item7.setOnClickListener(digitListener);
        item8.setOnClickListener(digitListener);
        item9.setOnClickListener(digitListener);
        item0.setOnClickListener(digitListener);

        cancelButton.setOnClickListener(new DeleteClickListener(this));

        // animate
        this.container = container;
        // Hidden until the first layout pass, when LayoutListener knows the height and slides it
        // in.
        container.setVisibility(View.INVISIBLE);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        return container;
    }
}
