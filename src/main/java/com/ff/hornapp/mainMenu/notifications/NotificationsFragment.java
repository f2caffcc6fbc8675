/*
 * Notification screen built around two requests: recentNotifications fills the list and
 * olderNotifications, created with a limit, is polled. loadNotifications posts the recent request,
 * NotificationsLoadCallback passes the result to handleNotifications, and that method updates the
 * adapter, empty view, sound and menu badge. The first such update reads the poll interval and
 * starts PollRunnable. Each poll reloads through NewerCheckCallback when a newer notification
 * appears. Polling stops in onStop and restarts in onResume.
 */
package com.ff.hornapp.mainMenu.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.fflibs.network.SaveListener;
import com.ff.hornapp.models.Notification;
import com.ff.hornapp.requests.UserNotificationRequest;

import java.util.ArrayList;

public final class NotificationsFragment extends Fragment
{
	private View loadingView;
	private TextView emptyView;
	public NotificationsAdapter adapter;
	ListView listView;
	SharedPreferences prefs;
	/**
	 * Source of the rows shown; its item list is read under its own lock in handleNotifications.
	 */
	BaseRequest recentNotifications;
	BaseRequest olderNotifications;
	/**
	 * Single slot for the listener currently waiting for settings; registering a new one
	 * overwrites it.
	 */
	SaveListener settingsListener;
	SwipeRefreshLayout refreshLayout;
	SoundPool soundPool;
	private int upSoundId;
	int downSoundId;
	private ViewGroup root;
	/**
	 * Set by pull-to-refresh and cleared by the next handleNotifications, which plays the up sound
	 * once.
	 */
	boolean soundPending = false;
	/**
	 * While true, onResume does not restart polling.
	 */
	public boolean loaded = false;
	/**
	 * Stays 0 until the first handled list reads "usrp", and PollRunnable schedules nothing while
	 * it is 0. Example: "30" gives a check every 30 * 1000 = 30000 ms.
	 */
	int refreshIntervalSeconds = 0;
	/**
	 * Created on the first startPolling, bound to the looper of the calling thread.
	 */
	Handler handler;
	Runnable refreshTask;

	public final void loadNotifications()
	{
		FragmentActivity activity;
		String langPref;
		// Fills prefs from the activity's "FFPref" file when it is not yet set.
		while (this.
				prefs
				== null)
		{
			activity = getActivity();
			this.prefs = activity.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
		}

		// Does nothing without a stored token, user settings and an attached activity.
		if ((this.prefs.getString("token", null) != null) && (AppUtils.currentUser.getValue("settings") != null) && (getActivity() != null))
		{
			AppUtils.initPreferences((Context) getActivity());
			// Both requests are named by the current user id and get conditions built with this
			// language, which is "en" when unset.
			langPref=PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("language_preference", "en");
			this.recentNotifications.name = AppUtils.currentUser.id;
			this.recentNotifications.setConditions(new LangRequestOuter(this, langPref));
			this.olderNotifications.name = AppUtils.currentUser.id;
			this.olderNotifications.setConditions(new LangRequestOuterAlt(this, langPref));
			// Only the recent request is posted here; the older request is just configured for
			// polling.
			this.recentNotifications.postQueued(null, new RemoveConvertParams(this), new NotificationsLoadCallback(this));
		}
	}

	/**
	 * When the settings exist, the shown rows come from recentNotifications and list is not read;
	 * list is only kept for the deferred call.
	 */
	public final void handleNotifications(ArrayList list)
	{
		// Without settings, NotificationsAuthListener calls this method again once they arrive.
		if (AppUtils.currentUser.getValue("settings") == null)
		{
			if (this.prefs == null)
			{
				FragmentActivity activity=getActivity();
				this.prefs = activity.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			}
			this.settingsListener = new NotificationsAuthListener(this,list);
			AppUtils.currentUser.setEventListener(this.settingsListener);
		}
		else if (( getActivity() ) instanceof MainAccount)
		{
			synchronized(this.recentNotifications.getItems())
			{
				// The adapter gets a snapshot so later changes to the request's list do not reach
				// it. The copy is shallow, so the models are still shared.
				ArrayList<RemoteModel> tempNotifications = new ArrayList<RemoteModel>(this.recentNotifications.getItems());
				this.adapter.setNotifications(tempNotifications);
				this.refreshLayout.setRefreshing(false);
				if (this.recentNotifications.getItems().size() == 0)
				{
					this.emptyView.setVisibility(View.VISIBLE);
				}
				else{
					this.emptyView.setVisibility(View.GONE);
				}

				if (this.soundPending)
					this.soundPool.play(this.upSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
				
				this.loadingView.setVisibility(View.GONE);
				this.soundPending = false;

				// Only items whose read is "0" count as unread and make the menu show its
				// notification badge.
				ArrayList unread = new ArrayList();
				for (RemoteModel item : tempNotifications)
				{
					if (item.getValue("read").equals("0"))
						unread.add(item);
				}

				if (unread.size() > 0)
					MainAccount.getMainMenu().showNotifications();
				else{
					MainAccount.getMainMenu().hideNotifications();
				}

				// Only the first update starts polling, and later reloads keep the interval.
				// "usrp" must be a numeric String, or parseInt throws.
				if (this.refreshIntervalSeconds == 0)
				{
					this.refreshIntervalSeconds =Integer.parseInt((String)AppUtils.currentUser.getMap("settings").get("usrp"));

					this.startPolling();
				}
			}
		}
	}

	public final void startPolling()
	{
		// Removing a pending task first keeps repeated calls from stacking several poll loops.
		stopPolling();
		if (this.handler == null)
		{
			this.handler = new Handler();
			this.refreshTask = new PollRunnable(this);
		}

		// The first check runs at once on the calling thread; PollRunnable schedules the checks
		// that follow.
		this.refreshTask.run();
	}

	public final void stopPolling()
	{
		if ((this.handler != null) && (this.refreshTask != null))
			this.handler.removeCallbacks(this.refreshTask);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.root = ((ViewGroup)inflater.inflate(R.layout.notifications, container, false));
		Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/verdana.ttf");
		this.loadingView = this.root.findViewById(R.id.loading);
		this.emptyView = ((TextView)this.root.findViewById(R.id.noNotifications));
		this.emptyView.setTypeface(typeface);
		this.listView = ((ListView)this.root.findViewById(R.id.notificationsList));
		// The adapter is also the list's click listener.
		this.adapter = new NotificationsAdapter(getActivity(), new FragmentAdapterHost(this));
		this.adapter.setNotifications(new ArrayList());
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(this.adapter);
		this.refreshLayout = ((SwipeRefreshLayout)this.root.findViewById(R.id.notificationsPullToRefreshLayout));
		this.refreshLayout.setProgressViewOffset(false, AppUtils.dpToPx(getActivity(), 20.0F), AppUtils.dpToPx(getActivity(), 52.0F));
		this.refreshLayout.setColorSchemeColors(new int[] { getActivity().getResources().getColor(R.color.FEWFTCOLOR) });
		this.refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
		// The scroll listener turns pull-to-refresh on only when the list is at the top.
		this.listView.setOnScrollListener(new ScrollListener(this));
		this.recentNotifications = new UserNotificationRequest().init(getActivity(), Notification.class);
		this.olderNotifications = new UserNotificationRequest().initWithLimit(getActivity(), Notification.class);
		// Same settings wait as in handleNotifications, but through NotificationsSettingsListener.
		if (AppUtils.currentUser.getValue("settings") == null)
		{
			if (this.prefs == null)
			{
				FragmentActivity activity=getActivity();
				this.prefs = activity.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
			}
			this.settingsListener = new NotificationsSettingsListener(this);
			AppUtils.currentUser.setEventListener(this.settingsListener);
		}
		else
			loadNotifications();

		// Up to 2 streams at once. SoundPool loads asynchronously, so a sound played before
		// loading finishes may stay silent.
		this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
		this.upSoundId = this.soundPool.load(getActivity(), R.raw.up, 1);
		this.downSoundId = this.soundPool.load(getActivity(), R.raw.down, 2);
		return this.root;
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// Restarts the polling that onStop cancelled. Before the interval is known, the immediate
		// check does nothing.
		if (!this.loaded)
			startPolling();
	}

	@Override
	public final void onStop()
	{
		super.onStop();
		stopPolling();
	}

	/** The sounds are loaded again with the next view. */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.soundPool.release();
	}
}
