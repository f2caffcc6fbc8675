/*
 * Opens the hashtag panel of one feed cell. It closes any panel open for another item, records
 * this one in the adapter, starts a background blur of the cell image and slides in one view per
 * hashtag. The adapter's hiddenView and hiddenKey hold the one open panel shared by all cells.
 * ResetClickListener and HashtagBitmapCallback read these fields later, so they must be set before
 * the blur starts.
 */
package com.ff.hornapp.mainMenu;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.BitmapBlurTask;
import com.ff.hornapp.fflibs.JsonUtils;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

final class HashtagsClickListener implements View.OnClickListener {
    final HornListAdapter feedAdapter;
    final RemoteModel item;
    final MainMenuViews viewHolder;

    HashtagsClickListener(HornListAdapter adapter, RemoteModel item, MainMenuViews holder) {
        super();
        this.feedAdapter = adapter;
        this.item = item;
        this.viewHolder = holder;
    }

    public final void onClick(View view) {
        // A second tap on the same item skips the hide and rebuilds its panel in place.
        if(this.feedAdapter.hiddenKey != null && !this.feedAdapter.hiddenKey.equals(this.item.id)) {
            feedAdapter.hideHashtags(feedAdapter.hiddenView);
        }

        feedAdapter.hiddenView = viewHolder.containerLayout;
        feedAdapter.hiddenKey = item.id;
        viewHolder.listContainer.removeAllViews();
        viewHolder.overlayView.setVisibility(View.INVISIBLE);
        viewHolder.containerLayout.setVisibility(View.VISIBLE);
        viewHolder.listContainer.setVisibility(View.VISIBLE);
        // Tapping the panel itself closes it.
        viewHolder.containerLayout.setOnClickListener(new ResetClickListener(this));
        BitmapBlurTask blurTask = new BitmapBlurTask(this.feedAdapter.getContext(), viewHolder.backgroundImage);
        blurTask.listener = new HashtagBitmapCallback(this);

        // Uses the thread pool executor where the platform offers it, so the blur need not wait
        // behind other AsyncTasks.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            blurTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        else {
            blurTask.execute(new Void[0]);
        }

        // scale maps the 900-unit starting delay onto the panel's width in pixels.
        float scale = ((float)viewHolder.containerLayout.getWidth()) / 900f;
        List hashtags = null;
        // hashtags may arrive as a JSONArray or as a List. A parse error leaves it null, and the
        // method then returns with the blur already started.
        if (this.item.getValue("hashtags") instanceof JSONArray) {
            try {
                hashtags = JsonUtils.toList(((JSONArray)this.item.getValue("hashtags")));
            }
            catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        else {
            hashtags = (List)this.item.getValue("hashtags");
        }

        if (hashtags == null)
            return;

        // Each tag slides from delay * scale to 0 over delay ms, and delay grows by 100 per tag.
        // With a 1080 px panel the scale is 1.2: the first tag starts 1080 px to the right and
        // takes 900 ms, the second starts at 1200 px and takes 1000 ms. Later tags therefore
        // arrive in a staggered cascade.
        int delay = 900;
        Iterator walker = hashtags.iterator();
        while (walker.hasNext())
        {
            Object hashtag = walker.next();
            // Each entry must be a String id, or the cast throws. A known category shows its
            // descr, and an unknown id is shown as it is.
            RemoteModel tag = AppUtils.categories.findById((String)hashtag);
            String hashtagName = tag != null ? (String) tag.getValue("descr") : (String) hashtag;
            View hashtagView = this.feedAdapter.inflater.inflate(R.layout.horn_cell_hashtag, this.viewHolder.listContainer, false);
            hashtagView.setVisibility(View.INVISIBLE);
            ((TextView) hashtagView.findViewById(R.id.hashtagName)).setText(hashtagName);
            // Each row is 250 dp wide, converted to pixels for the current device.
            this.viewHolder.listContainer.addView(hashtagView, new LinearLayout.LayoutParams(AppUtils.dpToPx(this.feedAdapter.getContext(), 250f), LinearLayout.LayoutParams.WRAP_CONTENT));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(Glider.glide(Skill.ElasticEaseOut, (float)delay, com.nineoldandroids.animation.ObjectAnimator.ofFloat(hashtagView, "translationX", ((float)delay) * scale, 0f)));
            animatorSet.setDuration(delay);
            hashtagView.setVisibility(View.VISIBLE);
            animatorSet.start();
            delay += 100;
        }
    }
}
