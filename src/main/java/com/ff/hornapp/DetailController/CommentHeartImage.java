/*
 * An ImageView for a comment's vote heart. It routes touches to an optional gesture detector,
 * reports every finger lift to a completion callback, and animates a vote with an elastic scale-in
 * and a fade-in of the linked vote counter. The model and the counter view are supplied from
 * outside, and setVotesCount must be called before updateVotes.
 */
package com.ff.hornapp.DetailController;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class CommentHeartImage extends ImageView
{
    private CompletionCallback tapListener;
    private GestureDetectorCompat gestureDetector;
    /**
     * This flag replaces the View's enabled state: setEnabled and isEnabled touch only this field,
     * so super's state is left unchanged.
     */
    private boolean enabled = true;
    RemoteModel model;
    TextView votesCount;

    public CommentHeartImage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Scales both axes from 0.1 to 1 over 800 ms with ElasticEaseOut, so the heart overshoots and
     * then settles at full size.
     */
    final void animateVote()
    {
        ValueAnimator animatorX = Glider.glide(Skill.ElasticEaseOut, 800, ObjectAnimator.ofFloat(this, "scaleX", .1f, 1f));
        ValueAnimator animatorY = Glider.glide(Skill.ElasticEaseOut, 800, ObjectAnimator.ofFloat(this, "scaleY", .1f, 1f));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(800);
        set.start();
    }

    /**
     * The new count is shown at once and then faded in, and HeartImageAnimationListener receives
     * the fade's callbacks.
     */
    final void updateVotes(int newVotesCount)
    {
        votesCount.setText(String.valueOf(newVotesCount));

        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new HeartImageAnimationListener(this));
        votesCount.startAnimation(fadeInAnimation);
    }

    public final void setGestureHandlers(GestureDetectorCompat gestureDetector, CompletionCallback listener)
    {
        this.gestureDetector = gestureDetector;
        this.tapListener = listener;
    }

    public RemoteModel getModel()
    {
        return model;
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Disabling stops only gesture detection, and ACTION_UP still fires the tap listener.
     * Returning true claims the whole touch stream, so the later events of a gesture keep arriving
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (enabled && gestureDetector != null)
        {
            gestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP && tapListener != null)
        {
            tapListener.onComplete();
        }

        return true;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setModel(RemoteModel model)
    {
        this.model = model;
    }

    public void setVotesCount(TextView votesCount)
    {
        this.votesCount = votesCount;
    }
}
