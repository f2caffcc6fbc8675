/*
 * Turns touch gestures on a cell's heart into votes. onDown stops the refresh layout, the pager,
 * the list and any helper box from intercepting touches, so horizontal drags reach the heart.
 * onScroll gives touches back and fades the heart back once vertical travel exceeds the heart's
 * height. Otherwise it maps horizontal travel to arrow and heart alpha, and it votes once travel
 * passes 110 dp. onSingleTapUp clears an existing vote or else upvotes. Vote state is read from
 * the model's "vote" value, where "1" is up and "-1" is down, and the shown count is adjusted
 * locally.
 */
package com.ff.hornapp.mainMenu;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.models.Vote;
import com.ff.hornapp.requests.HornVoteRequest;

final class HeartGestureListener extends GestureDetector.SimpleOnGestureListener {
   final MainMenuViews holder;
   final HornListAdapter outer;
   final View cellView;

   HeartGestureListener(final HornListAdapter outer, final MainMenuViews holder, final View cellView) {
      super();

      this.outer = outer;
      this.holder = holder;
      this.cellView = cellView;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      this.outer.owner.refreshLayout.requestDisallowInterceptTouchEvent(true);
      this.outer.owner.itemHandler.viewPager.requestDisallowInterceptTouchEvent(true);
      this.outer.owner.listView.requestDisallowInterceptTouchEvent(true);
      if (this.outer.helperBox != null) {
         ((ViewGroup) this.outer.helperBox).requestDisallowInterceptTouchEvent(true);
      }
      return true;
   }


   @Override
   public boolean onScroll(final MotionEvent event1, final MotionEvent event2, final float distanceX, final float distanceY) {
      // Deltas are measured from the initial down event, not from the per-call distances, so each
      // call sees the total travel; a positive deltaX is a rightward drag.
      int deltaX = Math.round(event2.getX() - event1.getX());
      int deltaY = Math.round(event2.getY() - event1.getY());

      // With a heart 60 px high, a vertical drift of 61 px abandons the gesture, even after some
      // horizontal travel.
      if (Math.abs(deltaY) > holder.heartImage.getHeight()) {
         //let parent views intercept touch events again
         this.outer.owner.refreshLayout.requestDisallowInterceptTouchEvent(false);
         this.outer.owner.itemHandler.viewPager.requestDisallowInterceptTouchEvent(false);
         this.outer.owner.listView.requestDisallowInterceptTouchEvent(false);
         if (this.outer.helperBox != null) {
            ((ViewGroup) this.outer.helperBox).requestDisallowInterceptTouchEvent(false);
         }

         // Returning here skips both the arrow update and any voting for this event.
         this.outer.fadeHeartBack(holder.heartImage, holder.arrowImage);
         return true;
      } else {
         //keep parent views from intercepting touch events
         this.outer.owner.refreshLayout.requestDisallowInterceptTouchEvent(true);
         this.outer.owner.itemHandler.viewPager.requestDisallowInterceptTouchEvent(true);
         this.outer.owner.listView.requestDisallowInterceptTouchEvent(true);
         if (this.outer.helperBox != null) {
            ((ViewGroup) this.outer.helperBox).requestDisallowInterceptTouchEvent(true);
         }
      }

      //show proper anim on arrow
      if (deltaX > 0) {
         // A rightward drag shows the upvote arrow; a leftward or zero drag shows the downvote
         // one.
         holder.arrowImage.setImageResource(R.drawable.heart_upvoted_plus);
      } else {
         holder.arrowImage.setImageResource(R.drawable.heart_downvoted_plus);
      }





      // The trigger distance is 110 dp converted to pixels, so it is 220 px at density 2; the
      // heart is disabled once it is crossed.
      if (Math.abs(deltaX) > AppUtils.dpToPx(this.outer.getContext(), 110)) {
         //if the entry was already up/downvoted, we simply ignore it
         holder.heartImage.setEnabled(false);
         if (deltaX > 0) {
            // The upvote goes through the heart's own vote method only if the entry isn't already
            // "1", so later scroll events past the threshold don't vote again.
            if (!holder.heartImage.getModel().getValue("vote").equals("1")) {
               holder.heartImage.setImageResource(R.drawable.heart_upvoted_plus);
               holder.heartImage.vote(false);

            }
         } else {
            if (!holder.heartImage.getModel().getValue("vote").equals("-1")) {
               holder.heartImage.setImageResource(R.drawable.heart_downvoted_plus);

               holder.heartImage.animateBounce();

               // The new count comes from the displayed text. Coming from an upvote, 10 becomes 8,
               // because the +1 is removed and a -1 is added; coming from neutral, 10 becomes 9.
               // If the text is empty, the count stays 0 and the view is not updated.
               int votesCount = 0;
               if (holder.heartImage.votesCountView.length() > 0) {
                  //we reduce the number of votes by two if horn was upvoted, by one otherwise
                  if (holder.heartImage.model.getValue("vote").equals("1")) {
                     votesCount = Integer.parseInt(holder.heartImage.votesCountView.getText().toString()) - 2;
                  } else {
                     votesCount = Integer.parseInt(holder.heartImage.votesCountView.getText().toString()) - 1;
                  }
               }
               holder.heartImage.model.set(new VoteDownCountMap(holder.heartImage, votesCount),
                     new VoteDownValidateOffMap(holder.heartImage));

               new HornVoteRequest()
                     .initWithName(holder.heartImage.getContext(), Vote.class, holder.heartImage.model.id)
                     .postJson(new VoteDownMap(holder.heartImage), null, null);

               if (holder.heartImage.votesCountView.length() > 0) {
                  holder.heartImage.updateVotesCount(votesCount);
               }
            }
         }

         // Past the threshold the arrow is hidden and the heart stays at the dimmed alpha.
         com.nineoldandroids.view.ViewHelper.setAlpha(holder.arrowImage, 0.0f);
         com.nineoldandroids.view.ViewHelper.setAlpha(holder.heartImage, this.outer.dimmedAlpha);
      } else {
         // Below the threshold, arrow and heart crossfade. With a cell 1000 px wide and a
         // dimmedAlpha of 0.8, a drag of 250 px gives fading 0.5, so the arrow is at 0.5 and the
         // heart at 0.3. A drag of 450 px gives 0.9, which is capped to 0.8, leaving the heart at
         // 0.
         float distance = Math.abs(deltaX);
         float total = (float) (cellView.getWidth() / 2);
         float fading = distance / total > this.outer.dimmedAlpha ? this.outer.dimmedAlpha : distance / total;

         com.nineoldandroids.view.ViewHelper.setAlpha(holder.arrowImage, fading);
         com.nineoldandroids.view.ViewHelper.setAlpha(holder.heartImage, this.outer.dimmedAlpha - fading);
      }

      return true;
   }

   @Override
   public boolean onSingleTapUp(final MotionEvent me) {
      //if it was already vote/downvoted, we remove the vote and set it to neutral instead
      holder.heartImage.setEnabled(false);
      // A tap on a heart that has a vote of either sign returns it to neutral; any other value
      // takes the upvote path.
      if (holder.heartImage.getModel().getValue("vote").equals("-1") || holder.heartImage.getModel().getValue("vote").equals("1")) {
         holder.heartImage.setImageResource(R.drawable.heart_vote);

         // Removing the vote undoes its effect on the count: from an upvote, 10 becomes 9; from a
         // downvote, 10 becomes 11.
         int votesCount = 0;
         if (holder.heartImage.votesCountView.length() > 0) {
            if (holder.heartImage.model.getValue("vote").equals("1")) {
               votesCount = Integer.parseInt(holder.heartImage.votesCountView.getText().toString()) - 1;
            } else {
               votesCount = Integer.parseInt(holder.heartImage.votesCountView.getText().toString()) + 1;
            }
         }
         holder.heartImage.model.set(new NeutralVoteCountMap(holder.heartImage, votesCount),
               new NeutralVoteValidateOffMap(holder.heartImage));

         //delete the vote object from the server
         BaseRequest restClient = new HornVoteRequest().initWithName(holder.heartImage.getContext(), Vote.class, holder.heartImage.model.id);
         // The item is saved through the request before the item found under id "1" is destroyed
         // on the next line.
         restClient.saveItem(new IdOneMap(holder.heartImage), null);
         restClient.destroyItem(restClient.findById("1"));

         if (holder.heartImage.votesCountView.length() > 0) {
            holder.heartImage.updateVotesCount(votesCount);
         }
      } else {
         //otherwise we simply upvote it
         holder.heartImage.vote(true);
      }

      return true;
   }
}
