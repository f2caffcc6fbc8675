/*
 * Shows one horn and its comments in a fragment that slides over the list. onCreateView lays out
 * the header, fetches the horn, queues a load of its comments and slides detailView in from
 * slideDistance. Loaded comments pass through onCommentsLoaded, which fetches their vote states.
 * They then pass through applyCommentResults, which merges votes, toggles the empty view, decides
 * whether all comments are held, and either attaches the user event listener or refreshes the
 * list. hideDetail slides detailView back out, and DetailAnimationListener then removes the
 * fragment. detailOpened, set by prepareBlur, gates closing.
 */
package com.ff.hornapp.DetailController;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.ShowDetailViewHelperPoster;
import com.ff.hornapp.Theme;
import com.ff.hornapp.componentClasses.helper.BitmapBlurTask;
import com.ff.hornapp.fflibs.KeyboardMessager.KeyboardMessageFragment;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.HornCommentVote;
import com.ff.hornapp.requests.HornCommentsRequest;
import com.flurry.android.FlurryAgent;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private SoundPool soundPool;
    private int upSoundId;
    private int downSoundId;
    /**
     * The horn shown, read through the keys "cid", "pcid", "scomms", "svotes", "owner" and the map
     * "image". Must be set before onCreateView, which otherwise returns the root view without
     * loading anything.
     */
    public RemoteModel horn;
    /**
     * Cell outside this fragment, kept invisible while the detail is open. On close it receives
     * the current heart, vote and comment count from detailView before being shown again.
     */
    public View placeholderView;
    HelperType helperType;
    /**
     * Caller-supplied header view for the horn. It is added to rootView on create, moved to the
     * activity's tempDetailViewCell on close, and nulled when the close animation ends.
     */
    public View detailView;
    public ListView commentsList;
    SaveListener eventListener;
    public Theme theme;
    /**
     * Gets onHide when closing starts and onShow once the close animations have been started.
     */
    public ShowHideListener listener;
    SwipeRefreshLayout refreshLayout;
    CommentListAdapter adapter;
    int screenWidth;
    int lightColor;
    /**
     * Comments request for this horn, created anew in each onCreateView. Its item list is both the
     * data and the lock used by applyCommentResults.
     */
    BaseRequest commentsSource;
    private View backgroundView;
    ViewGroup rootView;
    private ViewGroup container;
    ViewGroup backgroundContent;
    ViewGroup headerContent;
    ViewGroup darkButtonsContainer;
    ImageView backgroundBlurImage;
    private ImageView backButton;
    private ImageView shareButton;
    ImageView mapButton;
    ImageView photoButton;
    ProgressBar loadingIndicator;
    TextView notFoundView;
    KeyboardMessageFragment keyboardFragment;
    SharedPreferences prefs;
    BlurBitmapTask blurTask;
    /**
     * Vertical offset in pixels that detailView slides in from and back out to.
     */
    public float slideDistance = 0.0F;
    /**
     * True once the loaded comment count reaches the horn's "scomms" count. Refresh and view
     * re-creation then reuse the loaded items instead of querying again.
     */
    private boolean hasCachedComments;
    boolean detailHidden;
    /**
     * Set by onRefresh so the up sound plays the next time results are applied, then cleared.
     */
    private boolean playVoteSoundOnLoad;
    /**
     * True only from the end of the slide-in until the first hideDetail call; hideDetail does
     * nothing while it is false.
     */
    boolean detailOpened;
    /**
     * While false, the next applyCommentResults installs a CommentEventListener on the current
     * user; while true, it posts a list refresh instead. Set when the horn has an owner, or by
     * VoteSetCallback.
     */
    boolean listenerAttached;
    float scaleMin;
    float scaleMax;
    float backgroundAlpha;
    float darkAlphaMax;

    public DetailFragment() {
        hasCachedComments = false;
        detailHidden = false;
        playVoteSoundOnLoad = false;
        detailOpened = false;
        listenerAttached = false;
        scaleMin = 0.5F;
        scaleMax = 2.5F;
        backgroundAlpha = 0.0F;
        darkAlphaMax = 0.8F;
    }

    /**
     * The end of the slide-in, right before the blur task runs: the detail is open from here on, so
     * it can be closed.
     */
    static void prepareBlur(DetailFragment fragment) {
        fragment.detailOpened = true;
    }

    /**
     * Only a nonempty "cid" schedules the scroll, which runs on the list's queue 100 ms later.
     */
    void scrollToLinkedComment() {
        if (horn.getValue("cid") != null && ((String) horn.getValue("cid")).length() > 0) {
            commentsList.postDelayed(new ScrollToLinkedCommentRunnable(this), 100L);
        }
    }

    /**
     * Called with the comments from a load or a refresh. A nonempty list leads to a vote fetch for
     * exactly those ids, and an empty list goes straight to applyCommentResults(null). Nothing
     * happens once detached.
     */
    void onCommentsLoaded(ArrayList list) {
        if (getActivity() != null) {
            if (list.size() > 0) {
                // Raises the stored count when the server sent more comments. For example,
                // "scomms" "3" with 5 comments loaded becomes "5"; a larger stored count is left
                // as it is.
                if (Integer.valueOf((String) horn.getValue("scomms")).intValue() < list.size()) {
                    horn.set(new CommentsCountParams(this, list), new ValidateSilentParams(this));
                    ((TextView) detailView.findViewById(R.id.comments)).setText((String) horn.getValue("scomms"));
                }
                HornCommentVote horncommentvote = new HornCommentVote(getActivity());
                Iterator iterator = list.iterator();
                // comment ids are sent as a URL-encoded array
                String ids = "%5B";
                // Example: ids 7 and 12 build "%5B7,12,", then the trailing comma is cut and "%5D"
                // added, giving "%5B7,12%5D". The list is nonempty here, so there is always a
                // comma to cut.
                while (iterator.hasNext()) {
                    ids = ids + ((HashMap) iterator.next()).get("id") + ",";
                }
                horncommentvote.setID(ids.substring(0, ids.length() - 1) + "%5D");
                horncommentvote.fetch(null, null, new CommentActionCallback(this));
            } else {
                applyCommentResults(null);
            }
        }
    }

    /**
     * Merges fetched vote states into the loaded comments, or none for a null or empty map, then
     * updates the screen state. It runs after loads, refreshes and refresh errors alike, so this
     * is where the refresh spinner is stopped.
     */
    void applyCommentResults(Map map) {
        synchronized (commentsSource.getItems()) {
            if (map != null && map.size() > 0) {
                // Each vote entry's "id" is looked up among the loaded comments, and its values
                // are set there through VoteParams.
                ArrayList<HashMap> votes = (ArrayList<HashMap>) map.get("votes");
                for (HashMap hashmap : votes) {
                    commentsSource.findById((String) hashmap.get("id")).set(new VoteParams(this, hashmap), new ValidateParams(this));
                }
            }
            if (commentsSource.getItems().size() == 0) {
                notFoundView.setVisibility(View.VISIBLE);
            } else {
                notFoundView.setVisibility(View.GONE);
            }
            // A non-numeric "scomms" counts as 0, which marks the comments as fully held.
            int cachedCommentsCount;
            try {
                cachedCommentsCount = Integer.parseInt((String) horn.getValue("scomms"));
            } catch (NumberFormatException numberformatexception) {
                Log.d("Hornapp", "NumberFormatException");
                cachedCommentsCount = 0;
            }
            // Example: 3 loaded against "scomms" "5" leaves hasCachedComments false, so the next
            // refresh queries again. If the detail helper has not been shown, it is also posted
            // after 600 ms, which requires the activity to be a MainAccount.
            if (commentsSource.getItems().size() < cachedCommentsCount) {
                if (!Boolean.valueOf(prefs.getBoolean("detailHelperShown", false)) && getActivity() != null) {
                    MainAccount mainaccount = (MainAccount) getActivity();
                    (new Handler()).postDelayed(new ShowDetailViewHelperPoster(mainaccount), 600L);
                }
                hasCachedComments = false;
            } else {
                hasCachedComments = true;
            }
            // adapter is null after hideDetail, so results that arrive after closing skip this
            // step.
            if (adapter != null && getActivity() != null && horn != null && commentsSource != null) {
                if (!listenerAttached) {
                    eventListener = new CommentEventListener(this);
                    AppUtils.currentUser.setEventListener(eventListener);
                } else if (getActivity() != null) {
                    getActivity().runOnUiThread(new ListRefreshRunnable(this));
                }
            }
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            // Completes the sound pair started in onRefresh.
            if (playVoteSoundOnLoad) {
                soundPool.play(upSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                playVoteSoundOnLoad = false;
            }
            return;
        }
    }

    /**
     * Handles each of "cid" and "pcid" that is nonempty: it finds that comment in commentsSource
     * and marks the element equal to it in the given list. "cid" is marked with MarkedParams and
     * "pcid" with MarkedRequestParams. indexOf matches by equals, so the object changed is the
     * list's own element.
     */
    void markLinkedComments(ArrayList list) {
        if (horn.getValue("cid") != null && ((String) horn.getValue("cid")).length() > 0) {
            RemoteModel comment = commentsSource.findById((String) horn.getValue("cid"));
            if (comment != null) {
                int indexOf = list.indexOf(comment);
                if (indexOf >= 0) {
                    RemoteModel listed = (RemoteModel) list.get(indexOf);
                    if (listed != null) {
                        listed.set(new MarkedParams(this), new ValidateOnlyParams(this));
                    }
                }
            }
        }
        if (horn.getValue("pcid") != null && ((String) horn.getValue("pcid")).length() > 0) {
            RemoteModel comment = commentsSource.findById((String) horn.getValue("pcid"));
            if (comment != null) {
                int indexOf = list.indexOf(comment);
                if (indexOf >= 0) {
                    RemoteModel listed = (RemoteModel) list.get(indexOf);
                    if (listed != null) {
                        listed.set(new MarkedRequestParams(this), new ValidateFlagParams(this));
                    }
                }
            }
        }
    }

    /**
     * Runs only when the horn has no "cid". It picks the first unseen helper, map before photo,
     * and the photo helper also needs an "image". Example: map seen, photo unseen and an image
     * present gives DHPhoto. A chosen helper disables the comment list and blurs rootView, and the
     * result goes to HeaderHelperOverlayCallback.
     */
    void showPendingHelper() {
        if (horn.getValue("cid") == null) {
            helperType = HelperType.DHNone;
            ArrayList list = new ArrayList<>();
            if (!prefs.getBoolean("mapHelperShown", false)) {
                list.add(HelperType.DHMap);
            }
            if (!prefs.getBoolean("photoHelperShown", false) && horn.getMap("image") != null) {
                list.add(HelperType.DHPhoto);
            }
            if (list.size() > 0) {
                helperType = (HelperType) list.get(0);
            }
            if (helperType != HelperType.DHNone) {
                commentsList.setEnabled(false);
                BitmapBlurTask overlayTask = new BitmapBlurTask(getActivity(), rootView);
                // From Honeycomb on, the task runs on the thread pool rather than the default
                // serial executor, so it does not queue behind other AsyncTasks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    overlayTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    overlayTask.execute(new Void[0]);
                }
                overlayTask.listener = new HeaderHelperOverlayCallback(this);
            }
        }
    }

    @Override
    public final void onRefresh() {
        soundPool.play(downSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
        playVoteSoundOnLoad = true;
        if (!hasCachedComments && commentsSource.getItems().size() > 0) {
            commentsSource.setConditions(new CommentsRequestParams(this));
            commentsSource.postQueued(new PageLimitParams(this), new CommentsQueryParams(this), new CommentsRefreshCallback(this));
            return;
        } else {
            applyCommentResults(null);
            return;
        }
    }

    public final void hideDetail(ShowHideListener showhidelistener) {
        // Closing is ignored until the slide-in has finished, and a second call before reopening
        // does nothing. The argument goes to DetailAnimationListener, which completes the close.
        if (!detailOpened) {
            return;
        }
        FlurryAgent.onPageView();
        FlurryAgent.endTimedEvent("BrowsingDetailHorn");
        detailOpened = false;
        // Clearing adapter keeps applyCommentResults away from the list once closing has started.
        adapter = null;
        if (listener != null) {
            listener.onHide();
        }
        // Any photo fragment opened from this detail is removed along with it.
        Fragment fragment = getFragmentManager().findFragmentByTag("photo");
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
        TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, slideDistance);
        translateanimation.setDuration(200L);
        translateanimation.setInterpolator(new DecelerateInterpolator());
        translateanimation.setAnimationListener(new DetailAnimationListener(this, showhidelistener));
        // detailView moves into the activity's tempDetailViewCell so its slide-out runs outside
        // this fragment's root, which the end listener then hides.
        if (detailView.getParent() != null) {
            ((ViewGroup) detailView.getParent()).removeView(detailView);
        }
        ((ViewGroup) getActivity().findViewById(R.id.tempDetailViewCell)).addView(detailView);
        detailView.startAnimation(translateanimation);
        detailView.findViewById(R.id.shareView).setVisibility(View.VISIBLE);
        // The container fades over 210 ms, 10 ms longer than the 200 ms slide.
        AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.0F);
        alphaanimation.setDuration(210L);
        container.startAnimation(alphaanimation);
        if (listener != null) {
            listener.onShow();
            return;
        } else {
            return;
        }
    }

    public final void scrollToTop() {
        View view;
        int topOffset;
        int firstPosition;
        // Estimates the scrolled distance as first-child height times first visible position, plus
        // the hidden part of that child, assuming equal row heights. Example: 100 px rows,
        // position 10 and top -30 give 1030; with a 400 px list the limit is 800, so it jumps
        // instead of animating. With no children there is nothing to scroll.
        view = commentsList.getChildAt(0);
        if (view == null) {
            return;
        }
        topOffset = -view.getTop();
        firstPosition = commentsList.getFirstVisiblePosition();
        if (view.getHeight() * firstPosition + topOffset > commentsList.getHeight() * 2) {
            commentsList.setSelectionAfterHeaderView();
        } else {
            commentsList.smoothScrollToPosition(0);
        }
    }

    public final void scrollToBottom() {
        // Animates to the last row only when there are 15 or fewer rows on Honeycomb or later;
        // longer lists or older systems jump there.
        if (adapter.getCount() <= 15 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            commentsList.smoothScrollToPosition(-1 + adapter.getCount());
        } else {
            commentsList.setSelection(-1 + adapter.getCount());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        FlurryAgent.onPageView();
        FlurryAgent.logEvent("BrowsingDetailHorn", true);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point point = new Point();
            display.getSize(point);
            screenWidth = point.x;
        } else {
            screenWidth = display.getWidth();
        }
        lightColor = getResources().getColor(R.color.LIGHTFEWFTCOLOR);
        prefs = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
        // Room for two streams at once, the up and down sounds, both on the music stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        upSoundId = soundPool.load(getActivity(), R.raw.up, 1);
        downSoundId = soundPool.load(getActivity(), R.raw.down, 2);
        rootView = (ViewGroup) layoutinflater.inflate(R.layout.detail_controller, viewgroup, false);
        container = (ViewGroup) rootView.findViewById(R.id.container);
        commentsList = (ListView) rootView.findViewById(R.id.CommentsList);
        backgroundView = rootView.findViewById(R.id.backgroundView);
        backgroundContent = (ViewGroup) rootView.findViewById(R.id.backgroundContent);
        backgroundBlurImage = (ImageView) rootView.findViewById(R.id.backgroundBlurImage);
        blurTask = new BlurBitmapTask(this, backgroundBlurImage);
        headerContent = (ViewGroup) rootView.findViewById(R.id.detailHeaderContent);
        darkButtonsContainer = (ViewGroup) headerContent.findViewById(R.id.darkButtonsContainer);
        backButton = (ImageView) headerContent.findViewById(R.id.backButton);
        photoButton = (ImageView) headerContent.findViewById(R.id.photoButton);
        mapButton = (ImageView) headerContent.findViewById(R.id.mapButton);
        shareButton = (ImageView) headerContent.findViewById(R.id.shareButton);
        notFoundView = (TextView) rootView.findViewById(R.id.notFoundView);
        loadingIndicator = (ProgressBar) rootView.findViewById(R.id.loadingIndicator);
        // Places the loading indicator and empty view 40 dp below the header area, which is as
        // tall as the screen is wide.
        ViewHelper.setTranslationY(loadingIndicator, screenWidth + AppUtils.dpToPx(getActivity(), 40F));
        ViewHelper.setTranslationY(notFoundView, screenWidth + AppUtils.dpToPx(getActivity(), 40F));
        notFoundView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenWidth);
        backgroundContent.setLayoutParams(params);
        backgroundView.setPadding(0, screenWidth, 0, 0);
        ViewHelper.setAlpha(backgroundBlurImage, 0.0F);
        commentsList.setOnItemClickListener(this);
        // With backgroundAlpha at 0, the header colour starts at alpha 0 of 255, fully
        // transparent.
        headerContent.setBackgroundColor(Color.argb(Math.round(255F * backgroundAlpha), Color.red(lightColor), Color.green(lightColor), Color.blue(lightColor)));
        headerContent.setOnClickListener(new HeaderClickListener(this));
        // The light theme gets white header icons; other themes keep the layout's icons.
        if (theme == Theme.light) {
            backButton.setImageResource(R.drawable.back_arrow_white);
            photoButton.setImageResource(R.drawable.photo_white);
            mapButton.setImageResource(R.drawable.map_white);
            shareButton.setImageResource(R.drawable.share_white);
        }
        backButton.setOnClickListener(new TopBackButtonListener(this));
        shareButton.setOnClickListener(new ShareButtonClickListener(this));
        mapButton.setOnClickListener(new MapOpenClickListener(this));
        // Without a horn, hideDetail returns at once because detailOpened is still false. An empty
        // root view is returned and no loads start.
        if (horn == null) {
            hideDetail(null);
            return rootView;
        }
        if (horn.getMap("image") != null) {
            photoButton.setOnClickListener(new PhotoBrowseClickListener(this));
        } else {
            // Without an image, both photo buttons become invisible but keep their layout space.
            View whitePhotoButton = rootView.findViewById(R.id.whitePhotoButton);
            photoButton.setVisibility(View.INVISIBLE);
            whitePhotoButton.setVisibility(View.INVISIBLE);
        }
        keyboardFragment = new KeyboardMessageFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.keyboard, keyboardFragment).commit();
        keyboardFragment.sendListener = new CommentSendListener(this);
        keyboardFragment.focusListener = new PostFocusListener(this);
        commentsSource = (new HornCommentsRequest()).initWithName(getActivity(), Horn.class, horn.id);
        // On a first view, the horn is fetched with VoteSetCallback carrying the current "svotes"
        // string, and up to 100 comments load through CommentLoadCallback. An owner value marks
        // the listener as attached before either load finishes.
        if (!hasCachedComments) {
            String value = (String) horn.getValue("svotes");
            horn.fetch(null, null, new VoteSetCallback(this, value));
            if (horn.getValue("owner") != null) {
                listenerAttached = true;
            }
            commentsSource.postQueued(new CommentsLimitParams(this), new DetailOptionsMap(this), new CommentLoadCallback(this));
        } else {
            // When every comment is already held, the current items are applied directly.
            applyCommentResults(null);
        }
        // The adapter gets its own copy of the current item list.
        adapter = new CommentListAdapter(getActivity(), new ArrayList(commentsSource.getItems()), horn, detailView, commentsList);
        commentsList.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.PullToRefreshLayout);
        refreshLayout.setProgressViewOffset(false, AppUtils.dpToPx(getActivity(), 20F), AppUtils.dpToPx(getActivity(), 52F));
        refreshLayout.setColorSchemeColors(new int[] {
            getActivity().getResources().getColor(R.color.FEWFTCOLOR)
        });
        refreshLayout.setOnRefreshListener(this);
        // detailView must have no parent here, because addView rejects a view that already has
        // one.
        rootView.addView(detailView);
        // Slides detailView from slideDistance to 0 while the background and loading indicator
        // fade in, all over 200 ms; SlideInAnimatorListener handles the end.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
            Glider.glide(Skill.SineEaseIn, 200F, ObjectAnimator.ofFloat(detailView, "translationY", new float[] {
                slideDistance, 0.0F
            })), Glider.glide(Skill.Linear, 200F, ObjectAnimator.ofFloat(backgroundView, "alpha", new float[] {
                0.0F, 1.0F
            })), Glider.glide(Skill.Linear, 200F, ObjectAnimator.ofFloat(loadingIndicator, "alpha", new float[] {
                0.0F, 1.0F
            }))
        );
        animatorSet.setDuration(200L);
        animatorSet.addListener(new SlideInAnimatorListener(this));
        animatorSet.start();
        AlphaAnimation headerAnimation = new AlphaAnimation(0.0F, 1.0F);
        headerAnimation.setDuration(800L);
        headerContent.startAnimation(headerAnimation);
        // The placeholder stays hidden while the detail is up; DetailAnimationListener shows it
        // again on close.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.INVISIBLE);
        }
        (new Handler()).postDelayed(new ShowHelperRunnable(this), 500L);
        return rootView;
    }

    @Override
    public final void onDetach() {
        // After detaching, nulls the support Fragment's private child manager field by reflection.
        // If the field is not found or not writable, the failure is rethrown as a
        // RuntimeException.
        super.onDetach();
        try {
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
            return;
        } catch (NoSuchFieldException nosuchfieldexception) {
            throw new RuntimeException(nosuchfieldexception);
        } catch (IllegalAccessException illegalaccessexception) {
            throw new RuntimeException(illegalaccessexception);
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position, long l) {
        // Row 0 is the horn header. Tapping it closes the detail when the list is scrolled fully
        // to the top, and otherwise scrolls up first. Other rows map to comment position minus
        // one.
        if (position == 0) {
            if (commentsList.getChildAt(0).getTop() == 0) {
                FlurryAgent.logEvent("HideDetailViewByHornTap");
                hideDetail(null);
            } else {
                scrollToTop();
            }
            return;
        }
        RemoteModel remotemodel = commentsSource.getItem(position - 1);
        String owner = (String) horn.getValue("owner");
        // flag is true when the horn has no owner or its owner is "1".
        boolean flag = owner == null || owner.equals("1");
        // own comments get no menu; with the flag set, crown-marked comments get none either
        if (AppUtils.currentUser.getValue("nickname") != null && horn != null && remotemodel != null
                && !AppUtils.currentUser.getValue("nickname").equals(remotemodel.getValue("nickname"))
                && (!flag || !remotemodel.getValue("nickname").equals("\uD83D\uDC51"))) {
            PopupMenu popupMenu = new PopupMenu(getActivity(), view);
            // The menu's actions for the tapped comment are handled by CommentMenuItemListener.
            popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(this, remotemodel));
            getActivity().getMenuInflater().inflate(R.menu.comment, popupMenu.getMenu());
            popupMenu.show();
        }
    }

    /** The sounds are loaded again with the next view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        soundPool.release();
    }
}
