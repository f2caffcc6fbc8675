/*
 * A heart button for a feed item that casts an upvote. It bounces, updates the shown vote count,
 * writes the new state into the item's model and posts the vote with HornVoteRequest. Touches go
 * to a gesture detector supplied through setListeners, and the release listener hears every finger
 * lift. model and votesCountView must be set before vote runs.
 */
package com.ff.hornapp.mainMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.models.Vote;
import com.ff.hornapp.requests.HornVoteRequest;

public class HeartImage extends ImageView {
    /**
     * Supplied by setListeners; while it is null, touches only reach the release callback.
     */
    private android.support.v4.view.GestureDetectorCompat gestureDetector;
    RemoteModel model;
    private HelperCallback releaseListener;
    /**
     * setEnabled changes only this flag; View's own enabled state is untouched because super is
     * not called.
     */
    private boolean enabled = true;
    TextView votesCountView;

    public HeartImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final void animateBounce() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes grow from a tenth of full size to full size, with an elastic overshoot, over
        // 800 ms.
        animatorSet.playTogether(Glider.glide(Skill.ElasticEaseOut, 800f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(this, "scaleX", 0.1f, 1f)), Glider.glide(Skill.ElasticEaseOut, 800f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(this, "scaleY", 0.1f, 1f)));
        animatorSet.setDuration(800L);
        animatorSet.start();
    }

    final void updateVotesCount(int votes) {
        // Shows the new total and fades the count view in.
        this.votesCountView.setText(String.valueOf(votes));
        Animation animation = AnimationUtils.loadAnimation(this.getContext(), android.R.anim.fade_in);
        animation.setAnimationListener(new HeartClearListener(this));
        this.votesCountView.startAnimation(AnimationUtils.loadAnimation(this.getContext(), android.R.anim.fade_in));
    }

    public final void setListeners(android.support.v4.view.GestureDetectorCompat detector, HelperCallback listener) {
        this.gestureDetector = detector;
        this.releaseListener = listener;
    }

    public final void vote(boolean helperActive)
    {
        int votesValue;

        // With helperActive, the image switches to the upvoted-plus drawable before the bounce.
        if (helperActive)
        {
            this.setImageResource(R.drawable.heart_upvoted_plus);
            this.animateBounce();
        }
        else
            this.animateBounce();

        // An empty count view means no count is shown, so 0 is used and neither svotes nor the
        // text is updated. Otherwise a previous -1 vote adds 2, undoing the downvote and adding
        // the upvote, so 5 becomes 7; any other value adds 1.
        if (this.votesCountView.length() > 0)
        {
            if (this.model.getValue("vote").equals("-1"))
                votesValue = Integer.parseInt(this.votesCountView.getText().toString()) + 2;
            else
                votesValue = Integer.parseInt(this.votesCountView.getText().toString()) + 1;
        }
        else
            votesValue = 0;

        // The model is changed locally before the request is posted, so the new vote is in the
        // model without waiting for a server reply.
        this.model.set(new VoteUpCountMap(this, votesValue), new ValidateOffMap(this));

        new HornVoteRequest().initWithName(this.getContext(), Vote.class, this.model.id).postJson(new VoteUpMap(this), null, null);

        if (this.votesCountView.length() > 0)
            this.updateVotesCount(votesValue);
    }

    public RemoteModel getModel() {
        return this.model;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Always returns true, so the view receives the whole gesture, including ACTION_UP, even while
     * disabled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (this.enabled && this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(event);
        }

        // Fires on every ACTION_UP, whether or not the view is enabled.
        if (event.getAction() == MotionEvent.ACTION_UP && this.releaseListener != null) {
            this.releaseListener.onHelperHidden();
        }

        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setModel(RemoteModel model) {
        this.model = model;
    }

    public void setVotesCount(TextView votesCount) {
        this.votesCountView = votesCount;
    }
}
