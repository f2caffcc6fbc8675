/*
 * Handles gestures on one comment row's heart. A tap toggles the vote: it clears an existing up or
 * down vote, or otherwise casts an up vote. A left drag cross-fades the heart into the down-voted
 * temporary heart and casts a down vote once the drag passes 110 dp. A drag that strays vertically
 * more than the heart's height hands scrolling back to the list. Each vote updates the model and
 * the shown count, sends a CommentVoteRequest, and disables the heart so HeartResetCallback skips
 * its fade-back.
 */
package com.ff.hornapp.DetailController;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.models.Vote;
import com.ff.hornapp.requests.CommentVoteRequest;

import static com.ff.hornapp.AppUtils.dpToPx;
import static com.nineoldandroids.view.ViewHelper.getAlpha;
import static com.nineoldandroids.view.ViewHelper.setAlpha;

final class HeartGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ImageView tempHeart;
    final CommentHeartImage heartImage;
    final View rowView;
    final CommentListAdapter owner;

    HeartGestureListener(CommentListAdapter owner, CommentHeartImage heartImage, ImageView tempHeart, View rowView) {
        this.owner = owner;
        this.heartImage = heartImage;
        this.tempHeart = tempHeart;
        this.rowView = rowView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Claims the touch stream from the list as soon as the finger lands, so horizontal drags
        // do not scroll the list. Returning true lets the detector go on to report scroll and tap
        // events.
        this.owner.listView.requestDisallowInterceptTouchEvent(true);

        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        float xDiff = Math.round(motionEvent2.getX() - motionEvent.getX());
        float yDiff = Math.round(motionEvent2.getY() - motionEvent.getY());

        // Vertical travel beyond the heart's height is treated as a list scroll. The list may
        // intercept again, and both hearts fade back to the normal state over 300 ms.
        if (Math.abs(yDiff) > heartImage.getHeight()) {
            this.owner.listView.requestDisallowInterceptTouchEvent(false);

            float tempHeartAlpha = getAlpha(tempHeart);
            Animation fadeInAnim = new AlphaAnimation(getAlpha(heartImage)*1f, 1f);
            fadeInAnim.setDuration(300);
            fadeInAnim.setAnimationListener(new CrossFadeEndListener(owner, tempHeart, heartImage));
            Animation fadeOutAnim = new AlphaAnimation(tempHeartAlpha, 0f);
            fadeOutAnim.setDuration(300);
            fadeOutAnim.setAnimationListener(new ClearAnimationListener(owner, tempHeart));
            setAlpha(heartImage, 1.0f);
            setAlpha(tempHeart,1.0f);
            heartImage.startAnimation(fadeInAnim);
            tempHeart.startAnimation(fadeOutAnim);
        } else {
            this.owner.listView.requestDisallowInterceptTouchEvent(true);
        }

        // The temporary heart always shows the down-voted picture, since only a left drag reveals
        // it.
        tempHeart.setImageResource(R.drawable.heart_downvoted_plus);
        // Past 110 dp to the left the down vote is cast. onScroll keeps firing, but the branch
        // below runs only while the model's vote is not "-1".
        if (xDiff < -dpToPx(owner.getContext(), 110f)) {
            heartImage.setEnabled(false);
            if (!heartImage.getModel().getValue("vote").equals("-1")) {
                heartImage.setImageResource(R.drawable.heart_downvoted_plus);
                heartImage.animateVote();

                int cnt;
                if(heartImage.model.getValue("vote").equals("1")) {
                    // Moving from an up vote to a down vote subtracts two. For example, a count of
                    // 5 with vote "1" becomes 3; from no vote it becomes 4.
                    cnt = Integer.parseInt(heartImage.votesCount.getText().toString()) - 2;
                } else {
                    cnt = Integer.parseInt(heartImage.votesCount.getText().toString()) - 1;
                }

                heartImage.model.set(new DownVoteWithCountParams(heartImage, cnt), new FalseValidateParams(heartImage));
                BaseRequest request = new CommentVoteRequest()
                        .initWithName(heartImage.getContext(), Vote.class, heartImage.model.id);
                request.postJson(new DownVoteParams(heartImage), null, null);

                heartImage.updateVotes(cnt);
            }


            setAlpha(tempHeart, 0f);
            setAlpha(heartImage, 1f);
        } else {
            // Shorter left drags cross-fade in proportion to the distance over half the row width.
            // With a 720 px row, a 180 px drag gives 180 / 360 = 0.5 for each heart. Right drags
            // change nothing. The half width uses integer division.
            if (xDiff < 0) {
                xDiff = Math.abs(xDiff);
                float width = (this.rowView.getWidth() / 2);
                float opacity = xDiff / width;

                if (opacity > 1f) opacity = 1f;

                float heartOpacity = 1f - opacity;

                setAlpha(tempHeart,opacity);
                setAlpha(heartImage, heartOpacity);
            }
        }


        return true;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent e) {

        heartImage.setEnabled(false);
        // An existing vote of either sign is cleared. Removing an up vote lowers the count by one,
        // and removing a down vote raises it by one, so 5 becomes 4 or 6.
        if (heartImage.getModel().getValue("vote").equals("-1")
                || heartImage.getModel().getValue("vote").equals("1")) {
            heartImage.setImageResource(R.drawable.heart_vote);

            int cnt = 0;
            if(heartImage.model.getValue("vote").equals("1")) {
                cnt = Integer.parseInt(heartImage.votesCount.getText().toString()) - 1;
            } else {
                cnt = Integer.parseInt(heartImage.votesCount.getText().toString()) + 1;
            }
            heartImage.model.set(new ClearVoteWithCountParams(heartImage, cnt), new FalseValidateRequestParams(heartImage));
            BaseRequest request = new CommentVoteRequest()
                    .initWithName(heartImage.getContext(), Vote.class, heartImage.model.id);
            request.saveItem(new IdParams(heartImage), null );
            request.destroyItem(request.findById("1"));
            heartImage.updateVotes(cnt);

        } else {
            // With no current vote, an up vote is cast and the shown count rises by one.
            heartImage.setImageResource(R.drawable.heart_upvoted_plus);
            heartImage.animateVote();

            int cnt;
            if(heartImage.model.getValue("vote").equals("-1")) {
                cnt = Integer.parseInt(heartImage.votesCount.getText().toString())  + 2;
            } else {
                cnt = Integer.parseInt(heartImage.votesCount.getText().toString()) + 1;
            }
            heartImage.model.set(new VotesParamsMap(heartImage, cnt), new HeartValidateMap(heartImage));

            BaseRequest request = new CommentVoteRequest()
                    .initWithName(heartImage.getContext(), Vote.class, heartImage.model.id);
            request.postJson(new UpVoteParams(heartImage), null, null);

            heartImage.updateVotes(cnt);
        }
        return true;
    }

}
