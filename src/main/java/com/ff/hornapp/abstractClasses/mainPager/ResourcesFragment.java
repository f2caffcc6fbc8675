/*
 * Abstract fragment that shows one page of remote resources in a pull-to-refresh list. refresh and
 * loadNextPage queue requests on the model, and their callbacks hand the results to loadResources.
 * loadResources waits for user settings, runs a HornLoader and, for paginated pages, a vote fetch;
 * applyResults then copies votes and text sizes into the model items and redraws. The loading and
 * exhausted flags, shared with ScrollListener, decide when another page is requested.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.ShowHelperPoster;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.BaseExpandableFragment;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.mainMenu.HornLoader;
import com.ff.hornapp.models.HornVote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ResourcesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    public ListView listView;
    /**
     * Created lazily by getModel and also replaced by ModelLoadedListener; its item list is the
     * lock for adapter creation and for applyResults.
     */
    public BaseRequest model;
    public MainMenuFragment itemHandler;
    public SwipeRefreshLayout refreshLayout;
    public View cellView;
    protected ResourcesAdapter adapter;
    protected HornLoader loader;
    protected Fragment subFragment;
    public boolean loaded = false;
    private View rootView;
    private SoundPool soundPool;
    private int upSoundId;
    private int downSoundId;
    private LayoutInflater inflater;
    private ViewGroup container;
    private boolean soundPending = false;
    /**
     * The listener most recently registered on the current user; PendingLoadListener and
     * ModelLoadedListener remove it when they fire.
     */
    SaveListener eventListener;
    SharedPreferences prefs;
    /**
     * True while a page request is in flight; ScrollListener requests no further page until
     * applyResults clears it.
     */
    boolean loading = true;
    /**
     * Set by SectionPagerAdapter for the first page, so its initial refresh waits for
     * onCreateView.
     */
    boolean pendingRefresh = false;
    boolean clickEnabled = true;
    /**
     * Holds one token per running cooldown; clicks come back only when the list is empty.
     */
    ArrayList pendingClicks = new ArrayList();
    /**
     * Set when a page comes back shorter than its limit or empty; it stops paging and keeps the
     * more row hidden until refresh clears it.
     */
    boolean exhausted = false;

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void onSelectionChanged(int index);

    public final void setSubItem(BaseExpandableFragment view) {
        this.subFragment = view;

        view.addListener(new SubItemSelectionListener(this));
    }

    /**
     * Entry point for fetched results. Without user settings, the whole call is deferred to a
     * PendingLoadListener; otherwise a MainAccount host is required, and empty results end paging.
     */
    public final void loadResources(ArrayList results) {
        if (AppUtils.currentUser.getValue("settings") == null) {
            // PendingLoadListener reads prefs, so they are loaded here in case onCreateView has
            // not run yet.
            if (prefs == null) {
                prefs = getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            }

            this.eventListener = new PendingLoadListener(this, results);
            AppUtils.currentUser.setEventListener(this.eventListener);
        } else if (this.getActivity() instanceof MainAccount) {
            if (results.size() > 0) {
                // One-element flag shared by ResourcesCallback and PageLoadCallback; the loader's
                // results are applied only after it becomes true.
                boolean[] run = new boolean[]{false};
                final HornVote voteRequest = this.createRequest();
                ArrayList hashtags = (ArrayList) AppUtils.currentUser.getMap("settings").get("hashtags");

                if (hashtags == null) {
                    hashtags = new ArrayList();
                }

                // The page size comes from the settings list htcm, indexed by the hashtag count:
                // with 2 hashtags it is htcm[2], so htcm needs more entries than there are
                // hashtags.
                final int limit = ((Integer) ((ArrayList) AppUtils.currentUser.getMap("settings").get("htcm")).get(hashtags.size()));

                if (loader == null) {
                    loader = new HornLoader(getActivity(), cellView, rootView.getWidth());
                }

                loader.setSource(results, new ResourcesCallback(this, run, voteRequest));
                this.loader.start();

                if (this.isPaginated()) {
                    // URL-encoded, bracketed list of the result ids
                    String ids = "%5B";

                    Object id;
                    // The update clause appends each id and a comma after the body reads it, so
                    // ids a and b produce %5Ba,b, before trimming.
                    for (Iterator iterator = results.iterator(); iterator.hasNext(); ids = ids + id + ",") {
                        HashMap result = (HashMap) iterator.next();
                        id = result.get("id");
                    }

                    // Drops the trailing comma; results is not empty here, so a comma always
                    // exists and the prefix is never cut.
                    ids = ids.substring(0, ids.length() - 1);
                    ids = ids + "%5D";
                    voteRequest.setID(ids);
                    voteRequest.fetch(null, null, new PageLoadCallback(this, results, limit, run));
                } else {
                    // Without a vote fetch, the short-page check and the result application run at
                    // once, like PageLoadCallback.onComplete but with an empty vote map.
                    if (results.size() < limit) {
                        this.exhausted = true;
                        this.adapter.setShowingMore(false);
                    }

                    if (this.loader.getResults() != null) {
                        this.applyResults(new HashMap(), this.loader.getResults());
                    }

                    run[0] = true;
                }
            } else {
                this.exhausted = true;
                this.adapter.setShowingMore(false);
                this.applyResults(null, null);
            }
        }

    }

    /**
     * Merges fetched data into the model and redraws the page. Votes and text sizes are matched to
     * model items by id, and unmatched ids are skipped; null arguments skip matching, so
     * applyResults(null, null) only redraws.
     */
    public final void applyResults(Map data, ArrayList resources) {
        synchronized (this.getModel().getItems()) {
            RemoteModel r;

            if (data != null && data.size() > 0) {
                //check votes
                ArrayList votes = (ArrayList) data.get("votes");

                for (Object item : votes) {
                    r = this.getModel().findById((String) ((HashMap) item).get("id"));

                    if (r != null) {
                        r.set(new VoteParams(this, (HashMap) item), new ValidateParams(this));
                    }
                }
            }
            //check sizes
            if (resources != null) {
                for (Object item : new ArrayList(resources)) {
                    r = this.getModel().findById((String) ((HashMap) item).get("id"));

                    if (r != null) {
                        r.set(new TextSizeParams(this, (HashMap) item), new SilentValidateParams(this));
                    }
                }
            }
            // The adapter gets its own copy of the list, so later additions or removals in the
            // model show only after the next call.
            this.adapter.setItems(new ArrayList(this.getModel().getItems()));
            this.refreshLayout.setRefreshing(false);
            this.hideShadow();

            // An empty model replaces emptyCollectionView with a fresh createContentView result,
            // keeping its id and position so later calls find it again.
            if (this.getModel().getItems().size() == 0) {
                View emptyCollectionView = rootView.findViewById(R.id.emptyCollectionView);
                ViewGroup parent = (ViewGroup) emptyCollectionView.getParent();
                int indexInParent = parent.indexOfChild(emptyCollectionView);

                parent.removeView(emptyCollectionView);
                View empty = this.createContentView(this.inflater, this.container);
                empty.setId(R.id.emptyCollectionView);
                parent.addView(empty, indexInParent);
            } else {
                rootView.findViewById(R.id.emptyCollectionView).setVisibility(View.INVISIBLE);
            }

            // soundPending is set by a pull-to-refresh, so the up sound plays once for it.
            if (this.soundPending) {
                this.soundPool.play(this.upSoundId, 1f, 1f, 1, 0, 1f);
                this.soundPending = false;
            }

            if (!this.exhausted) {
                this.adapter.setShowingMore(true);
            }

            this.loading = false;

            // First-run helper: until helpershown is stored, the MainAccount is marked
            // helperPending, and the helper is posted after 600 ms only if the welcome view was
            // already shown.
            if (!prefs.getBoolean("helpershown", false) && getActivity() != null) {
                MainAccount account = (MainAccount) getActivity();

                account.helperPending = true;

                SharedPreferences accountPrefs = MainAccount.current.getSharedPreferences("FFPref", Context.MODE_PRIVATE);

                if (accountPrefs.getBoolean("welcomeViewShown", false)) {
                    Handler handler = new Handler();

                    handler.postDelayed(new ShowHelperPoster(account), 600L);
                }
            }

            return;
        }
    }

    protected abstract ResourcesAdapter createAdapter();

    protected abstract BaseRequest createModel();

    protected abstract void reset();

    protected abstract HornVote createRequest();

    protected abstract boolean isPaginated();

    public abstract void setupViews();

    /**
     * Sets loading first, so frequent onScroll calls queue only one request; reset runs before the
     * request is queued.
     */
    public void loadNextPage() {
        this.loading = true;
        this.reset();
        this.getModel().postQueued(null, new RefreshParams(this), new ErrorListener(this));
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh plays the down sound, clears the model's conditions and reloads from
        // scratch.
        this.soundPool.play(this.downSoundId, 1f, 1f, 1, 0, 1f);
        this.soundPending = true;
        this.getModel().setConditions(null);
        this.refresh();
    }

    public void refresh() {
        // LocationLoadListener passes these results to loadResources, and clearing exhausted lets
        // paging resume.
        this.getModel().postQueued(null, new RemoveParams(this), new LocationLoadListener(this));
        this.exhausted = false;
        this.loaded = true;
    }

    public final void showShadow() {
        // Unlike hideShadow, this tolerates a missing root view, since refreshIfNeeded may be
        // called before onCreateView.
        if (this.rootView != null) {
            this.rootView.findViewById(R.id.shadow).setVisibility(View.VISIBLE);
        }
    }

    public final void hideShadow() {
        this.rootView.findViewById(R.id.shadow).setVisibility(View.INVISIBLE);
    }

    public final BaseRequest getModel() {
        if (this.model == null) {
            this.model = this.createModel();
        }

        return this.model;
    }

    public final void refreshIfNeeded() {
        if (!this.loaded) {
            this.showShadow();
            this.refresh();
        }
    }

    public final ResourcesAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Each call disables clicks and adds a token that a ClickCooldownRunnable removes one second
     * later; with calls at 0 s and 0.5 s, clicks return at 1.5 s.
     */
    public final void startClickCooldown() {
        this.clickEnabled = false;

        this.pendingClicks.add(Integer.valueOf(0));
        Handler handler = new Handler();

        handler.postDelayed(new ClickCooldownRunnable(this), 1000L);
    }

    /**
     * Builds the page view. prefs and the user-store listener are set first, the adapter is
     * created once and reused, and a deferred refresh runs once rootView exists.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        this.prefs = this.getActivity().getSharedPreferences("FFPref", Context.MODE_PRIVATE);

        // With no user id yet, a ModelLoadedListener rebuilds the model once the user store
        // reports its change.
        if (AppUtils.currentUser.id == null) {
            this.eventListener = new ModelLoadedListener(this);
            AppUtils.currentUser.setEventListener(this.eventListener);
        }

        this.rootView = inflater.inflate(R.layout.horn_resources, container, false);
        this.cellView = inflater.inflate(R.layout.horn_cell, container, false);

        this.listView = (ListView) this.rootView.findViewById(R.id.ResourcesList);

        if (this.adapter == null) {
            synchronized (this.getModel().getItems()) {
                this.adapter = this.createAdapter();
                this.adapter.owner = this;
            }
        }

        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        this.refreshLayout = ((SwipeRefreshLayout) this.rootView.findViewById(R.id.PullToRefreshLayout));

        this.refreshLayout.setProgressViewOffset(false, AppUtils.dpToPx(getActivity(), 20.0F), AppUtils.dpToPx(getActivity(), 52.0F));
        this.refreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.FEWFTCOLOR));
        this.refreshLayout.setOnRefreshListener(this);

        this.listView.setOnScrollListener(new ScrollListener(this));

        // A first refresh deferred by SectionPagerAdapter runs here, now that showShadow and
        // applyResults have a root view.
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            this.refreshIfNeeded();
        }

        if (this.subFragment != null) {
            this.getChildFragmentManager().beginTransaction().replace(R.id.subItemController, this.subFragment).commit();
        }

        // Up to 2 streams of music; the sample-rate argument is ignored by SoundPool.
        this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        // onRefresh and applyResults play these sounds, so neither may run before this point or
        // after onDestroyView releases the pool.
        this.upSoundId = this.soundPool.load(this.getActivity(), R.raw.up, 1);
        this.downSoundId = this.soundPool.load(this.getActivity(), R.raw.down, 2);
        return this.rootView;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long itemId) {
        // Taps are ignored during a cooldown, on views the subclass marks unselectable, and at
        // positions past the model items, such as the more row.
        if (this.clickEnabled && this.adapter.isSelectable(view)) {
            if (position < this.getModel().getItems().size()) {

                this.startClickCooldown();

                View loadingView = view.findViewById(R.id.loadingView);

                // The detail opens only when the cell's loadingView exists and is INVISIBLE, but
                // the cooldown starts either way.
                if (loadingView != null && loadingView.getVisibility() == View.INVISIBLE) {
                    this.itemHandler.openDetail(view, (RemoteModel) this.getModel().getItem(position), this.adapter);
                }
            }
        }
    }

    public final boolean hasMore() {
        return this.adapter.canLoadMore();
    }

    public final Fragment getSubItem() {
        return this.subFragment;
    }

    /** The sounds are loaded again with the next view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.soundPool.release();
    }
}
