/*
 * Binds a list of comment RemoteModel items into a ListView whose first row is a spacer as tall as
 * the screen is wide, which also carries the footer view when it is shown. Each comment row's
 * heart is wired to a new HeartGestureListener and HeartResetCallback, so votes are handled per
 * row. showHelperIfNeeded starts the first-run helper chain: it picks the first unseen helper,
 * disables the list, blurs the list container with BitmapBlurTask and hands off to
 * HelperOverlayCallback. The later callbacks read helperType, prefs and listView back from this
 * adapter. The display width is read once, in the constructor.
 */
package com.ff.hornapp.DetailController;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ff.hornapp.R;
import com.ff.hornapp.componentClasses.helper.BitmapBlurTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.nineoldandroids.view.ViewHelper.setAlpha;

/*
 * Adapter for the comment list. Position 0 is an empty cell as high as the
 * screen is wide, the comments follow from position 1 on.
 */
public final class CommentListAdapter extends ArrayAdapter implements
        android.widget.AdapterView.OnItemClickListener {
    protected final Context context;
    /**
     * Comment models. Row p shows items.get(p - 1), and getCount adds one row for the spacer.
     */
    List items;
    /**
     * Only its "cid" value is read, to decide whether helpers may be shown.
     */
    private com.ff.hornapp.fflibs.network.RemoteModel detail;
    private View footerView;
    /**
     * True while footerView sits inside emptyCell. getView uses it to move the footer into a newly
     * made or recycled spacer.
     */
    boolean footerAttached = false;

    /**
     * The spacer row last returned for position 0. showFooter adds the footer here and does
     * nothing while this is null.
     */
    private ViewGroup emptyCell;
    private int screenWidth;
    /**
     * Helper chosen by showHelperIfNeeded. HelperOverlayCallback reads it to pick the target view,
     * and ListHelperDismissCallback resets it to DHNone.
     */
    HelperType helperType;
    /**
     * "FFPref" preferences that hold the flags for helpers already seen.
     */
    SharedPreferences prefs;

    /**
     * Disabled while a helper is shown. Heart gestures also use it to block or allow list touch
     * interception.
     */
    ListView listView;
    
    public CommentListAdapter(Context c, ArrayList arrayList, com.ff.hornapp.fflibs.network.RemoteModel det, View viewFooter, ListView listView ) {
        super(c, R.layout.detail_controller, arrayList);
        this.context = c;
        this.items = arrayList;
        this.detail = det;
        footerView = viewFooter;
        this.listView = listView;

        prefs = c.getSharedPreferences("FFPref", Context.MODE_PRIVATE);

        Display display = ((Activity) getContext())
                .getWindowManager().getDefaultDisplay();
        // Display.getSize exists only from API 13, so older devices fall back to getWidth.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {

            Point size = new Point();
            display.getSize(size);
            this.screenWidth = size.x;
        } else {
            this.screenWidth = display.getWidth();
        }

    }

    /**
     * Indexes items directly, without the spacer offset that getItem applies.
     */
    public final com.ff.hornapp.fflibs.network.RemoteModel getItemAt(int index) {
        return (com.ff.hornapp.fflibs.network.RemoteModel) this.items.get(index);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final int getCount() {
        // One extra row for the spacer, so three comments give a count of 4.
        return this.items.size() + 1;
    }

    /**
     * The empty cell at position 0 has no item; the comment at position p is item p - 1.
     */
    @Override
    public final Object getItem(int position) {
        return position == 0 ? null : this.getItemAt(position - 1);
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            if (position == 0) {
                // The spacer is inflated once and cached. Its height is the screen width, so a
                // 1080 px wide screen gives a 1080 px tall first row.
                if (this.emptyCell == null) {
                    this.emptyCell = (ViewGroup) layoutInflater.inflate( R.layout.detail_empty_cell, parent, false);
                    AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.screenWidth);
                    this.emptyCell.setLayoutParams(lp);
                    if (footerAttached) {
                        hideFooter();
                        showFooter();
                    }
                }

                convertView = this.emptyCell;
            } else {
                convertView = layoutInflater.inflate(
                        R.layout.detail_horn_commentcell, parent, false);
            }
        } else if (position == 0) {
            // A recycled view whose root id is not detail_empty_cell is replaced with a fresh
            // spacer.
            if (convertView.getId() != R.id.detail_empty_cell) {
                this.emptyCell = (ViewGroup) layoutInflater.inflate( R.layout.detail_empty_cell, parent, false);
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.screenWidth);
                this.emptyCell.setLayoutParams(lp);
                convertView = this.emptyCell;
            }

            // The spacer in use becomes the cached one. An attached footer is taken from its old
            // parent and re-added here.
            this.emptyCell = (ViewGroup) convertView;
            if (footerAttached) {
                hideFooter();
                showFooter();
            }
        } else if ( convertView.getId() != R.id.commentCell) {
            convertView = layoutInflater.inflate(
                    R.layout.detail_horn_commentcell, parent, false);

        }

        // The spacer has no model, so binding stops here.
        if (position == 0) {
            return convertView;
        }

        ImageView ownerImage = (ImageView) convertView
                .findViewById(R.id.item_ownerImage);
        ImageView ownerAnswerImage = (ImageView) convertView
                .findViewById(R.id.item_ownerAnswerImage);
        TextView nickname = (TextView) convertView
                .findViewById(R.id.item_nickname);
        TextView descr = (TextView) convertView.findViewById(R.id.item_descr);
        TextView dt = (TextView) convertView.findViewById(R.id.item_dt);
        TextView votesCount = (TextView) convertView
                .findViewById(R.id.votesCount);
        CommentHeartImage heartImage = (CommentHeartImage) convertView
                .findViewById(R.id.heartImage);
        ImageView tempHeart = (ImageView) convertView
                .findViewById(R.id.tempHeartImage);

        // A new detector and new callbacks are attached on every bind, so a recycled row's heart
        // acts on this row's model and views.
        heartImage
                .setGestureHandlers(new android.support.v4.view.GestureDetectorCompat(
                        context, new HeartGestureListener(
                                this, heartImage, tempHeart,
                                convertView)),
                        new HeartResetCallback(this,
                                heartImage, tempHeart));

        heartImage.setModel((com.ff.hornapp.fflibs.network.RemoteModel) this.items.get(position - 1));

        heartImage.setVotesCount(votesCount);

        // A "vote" of "0", "1" or "-1" picks the neutral, up-voted or down-voted heart. Any other
        // value keeps the image left from recycling.
        if (((com.ff.hornapp.fflibs.network.RemoteModel) this.items.get(position - 1)).getValue("vote").equals("0")) {
            heartImage.setImageResource(R.drawable.heart_vote);
        } else if (((com.ff.hornapp.fflibs.network.RemoteModel) this.items.get(position - 1)).getValue("vote").equals("1")) {
            heartImage.setImageResource(R.drawable.heart_upvoted_plus);
        } else if (((com.ff.hornapp.fflibs.network.RemoteModel) this.items.get(position - 1)).getValue("vote").equals("-1")) {
            heartImage.setImageResource(R.drawable.heart_downvoted_plus);
        }

        // Clears alpha left over from a partial drag on a recycled row: the heart is fully visible
        // and the temporary heart hidden.
        setAlpha(heartImage, 1.0f);
        setAlpha(tempHeart,0.0f);

        com.ff.hornapp.fflibs.network.RemoteModel model = (com.ff.hornapp.fflibs.network.RemoteModel) this.items.get(position - 1);
        // A nickname equal to the fixed marker string shows ownerImage instead of the name and
        // gives the text a fixed RGB colour.
        if (model.getValue("nickname").equals("\ud83d\udc51")) {
            ownerImage.setVisibility(View.VISIBLE);
            nickname.setVisibility(View.INVISIBLE);
            descr.setTextColor(Color.rgb(58, 147, 210)); //3A93D2

        } else {
            ownerImage.setVisibility(View.INVISIBLE);
            nickname.setVisibility(View.VISIBLE);
            descr.setTextColor(context.getResources().getColor(R.color.DARKCREATEHORNCOLOR));
        }

        String itemNickname = (String) model.getValue("nickname");
        // An empty nickname collapses the name view to zero height; the name view stays visible.
        if (itemNickname.length() == 0) {
            nickname.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
        } else {
            nickname.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            nickname.setText(itemNickname);
        }

        ownerAnswerImage.setVisibility(View.INVISIBLE);

        String replyToNickname = "";
        // Reply prefix: for reply name "Bob" and message "hi" the text becomes "Bob, hi". The
        // marker nickname instead gives the blank prefix "   , " and shows ownerAnswerImage. A
        // null reply name gives no prefix.
        if ((replyToNickname = (String) model.getValue("reply_to_nickname")) != null)
            if (replyToNickname.equals("\ud83d\udc51")) {
                ownerAnswerImage.setVisibility(View.VISIBLE);
                replyToNickname = "   , ";
            } else
                replyToNickname = replyToNickname + ", ";
        else
            replyToNickname = "";

        String messageText = replyToNickname
                + model.getValue("message");
        // Dropping the trailing ", " makes the span cover only the name: "Bob, " becomes "Bob", so
        // characters 0 to 3 get FEWFTCOLOR. For the marker, the three spaces are coloured.
        if (replyToNickname.length() > 0)
            replyToNickname = replyToNickname.substring(0,
                    replyToNickname.length() - 2);
        SpannableStringBuilder styledMessage = new SpannableStringBuilder(messageText);
        if (replyToNickname.length() > 0)
            styledMessage.setSpan(
                    new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.FEWFTCOLOR)),
                    0,
                    replyToNickname.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // "svotes" must parse as an integer, or parseInt throws NumberFormatException.
        int svotes = Integer
                .parseInt((String) model.getValue("svotes"));

        // Negatively scored comments fade: alpha = 1 + svotes × fade_step, floored at min_fade,
        // both read as strings from settings.comm_settings. For example, svotes -3 with fade_step
        // 0.2 gives 0.4, while svotes -5 gives 0 and is raised to a min_fade of 0.3.
        if ((svotes < 0)
                && (com.ff.hornapp.AppUtils.currentUser.getMap("settings") != null)) {
            float alpha = 1.0f
                    + (svotes * Float
                    .parseFloat((String) ((Map) com.ff.hornapp.AppUtils.currentUser
                            .getMap("settings").get("comm_settings"))
                            .get("fade_step")));
            float minAlpha = Float
                    .parseFloat((String) ((Map) com.ff.hornapp.AppUtils.currentUser
                            .getMap("settings").get("comm_settings"))
                            .get("min_fade"));
            if (alpha < minAlpha) {
                alpha = minAlpha;
            }
            setAlpha(descr, alpha);
            setAlpha(dt, alpha);
            setAlpha(nickname, alpha);
        } else {
            // Rows that are not faded get full opacity back, since recycled views may carry an
            // earlier fade.
            setAlpha(descr, 1.0f);
            setAlpha(dt, 1.0f);
            setAlpha(nickname, 1.0f);
        }

        descr.setText(styledMessage);
        votesCount.setText((String) model.getValue("svotes"));
        dt.setText((String) model.getValue("stringTime"));

        // The typeface is loaded from assets on every bind.
        Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/verdana.ttf");
        descr.setTypeface(typeface);

        // Any non-null "marked" value highlights the whole row. Other rows are reset to white
        // because views are recycled.
        if (model.getValue("marked") != null) {
            convertView.setBackgroundColor(this.getContext().getResources().getColor(R.color.COMMENT_MARK_COLOR));
        } else {
            convertView.setBackgroundColor(this.getContext().getResources().getColor(android.R.color.white));
        }

        return convertView;
    }

    /**
     * Replaces the list that getCount and getView read, then asks the list to redraw.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Needs the spacer to exist. Before position 0 has been bound it does nothing, and
     * footerAttached stays false.
     */
    public final void showFooter() {
        if (emptyCell != null) {
            emptyCell.addView(this.footerView);
            this.footerAttached = true;
        }
    }

    /**
     * Assumes the footer currently has a parent to remove it from.
     */
    public final void hideFooter() {
        ((ViewGroup)this.footerView.getParent()).removeView(this.footerView);
        this.footerAttached = false;
    }

    final void showHelperIfNeeded(ViewGroup listGroup, View itemView, int pos) {
        // Helpers are offered only when the detail model has no "cid" value.
        if (this.detail.getValue("cid") == null) {
            this.helperType = HelperType.DHNone;

            ArrayList<HelperType> helperList = new ArrayList<HelperType>();

            // Flags are checked in crown, comment, heart order, and only the first unseen one is
            // shown per call. For example, once the crown helper is seen, the comment helper is
            // chosen.
            if (!prefs.getBoolean("crownHelperShown", false)) {
                helperList.add(HelperType.DHCrown);
            }

            if (!prefs.getBoolean("commentHelperShown", false)) {
                helperList.add(HelperType.DHComment);
            }

            if (!prefs.getBoolean("commentHeartHelperShown", false)) {
                helperList.add(HelperType.DHHeart);
            }

            if (helperList.size() > 0) {
                this.helperType = helperList.get(0);
            }

            if (this.helperType != HelperType.DHNone) {
                // The list stays disabled until HelperHideListener re-enables it after the helper
                // closes.
                this.listView.setEnabled(false);

                BitmapBlurTask task = new BitmapBlurTask(this
                        .getContext(), listGroup);

                // executeOnExecutor exists only from API 11; older releases use plain execute.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }

                // HelperOverlayCallback receives the blurred image and builds the overlay for the
                // chosen helper.
                task.listener = new HelperOverlayCallback(this, pos, itemView, listGroup);
            }
        }
    }

}
