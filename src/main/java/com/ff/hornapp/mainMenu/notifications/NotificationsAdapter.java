package com.ff.hornapp.mainMenu.notifications;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.MainAccount;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.ArrayList;

/**
 * Adapter that shows one row per RemoteModel in notifications. The vote types get a heart icon and
 * all other types a reply icon, and each row shows read or unread styling and a spinner while
 * loading. A tap locks the adapter through clicked, marks the row as loading and hands the item to
 * MainAccount.runWhenMenuReady. ReadCallback later unlocks it and marks the item read.
 */
public final class NotificationsAdapter extends ArrayAdapter
implements AdapterView.OnItemClickListener
{
	private LayoutInflater inflater;
	/**
	 * Stored host; it is only kept here.
	 */
	private AdapterHost listener;
	/**
	 * Rows are drawn from this list, not from ArrayAdapter's own storage. getCount and getView are
	 * overridden for this reason.
	 */
	public ArrayList notifications;
	/**
	 * True from a tap until ReadCallback reports or setNotifications runs; taps are ignored in the
	 * meantime.
	 */
	boolean clicked = false;
	private Typeface typeface;

	public NotificationsAdapter(Context context, AdapterHost host)
	{
		super(context, R.id.notificationsController);
		this.inflater = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		// The font is loaded once per adapter and applied to both text views of every row.
		this.typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/verdana.ttf");
		this.listener = host;
	}

	public final void setNotifications(ArrayList list)
	{
		// The list is stored as given; handleNotifications passes in its own copy.
		this.notifications = list;
		// A fresh list also unlocks clicks, so a reload clears a lock that is still pending.
		this.clicked = false;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount()
	{
		// A null list counts as empty.
		return this.notifications != null ? this.notifications.size() : 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// Android recycles row views, so every visual property below is set in both branches
			// to overwrite the previous row's state.
			convertView = this.inflater.inflate(R.layout.notification_cell, parent, false);
		}
		ImageView icon = (ImageView)convertView.findViewById(R.id.item_icon);
		TextView description = (TextView)convertView.findViewById(R.id.item_descr);
		TextView date = (TextView)convertView.findViewById(R.id.item_date);
		ProgressBar progress = (ProgressBar)convertView.findViewById(R.id.loading);
		RemoteModel notification = (RemoteModel)this.notifications.get(position);
		// type and read must be non-null Strings. Only read "1" picks the plain icon; any other
		// value gets the unread variant.
		if ((!((String)notification.getValue("type")).equals("NOTICE_NEW_HORN_COMMENT_VOTE")) && (!((String)notification.getValue("type")).equals("NOTICE_NEW_HORN_VOTE")) && !((String) notification.getValue("type")).equals("NOTICE_DEL_HORN_COMMENT_VOTE") && !((String) notification.getValue("type")).equals("NOTICE_DEL_HORN_VOTE"))
		{
			if (((String)notification.getValue("read")).equals("1"))
				icon.setImageResource(R.drawable.reply_notify);
			else
				icon.setImageResource(R.drawable.reply_notify_unread);
		}
		else if (((String)notification.getValue("read")).equals("1"))
		{
			icon.setImageResource(R.drawable.heart_notify);
		}
		else
		{
			icon.setImageResource(R.drawable.heart_notify_unread);
		}
		// Only "0" hides the spinner. Any other value, such as the "1" set by LoadingParams, shows
		// the spinner in place of the icon. A null value fails here.
		if (((String)notification.getValue("loading")).equals("0"))
		{
			progress.setVisibility(View.GONE);
			icon.setVisibility(View.VISIBLE);
		}
		else
		{
			progress.setVisibility(View.VISIBLE);
			icon.setVisibility(View.GONE);
		}
		if (((String)notification.getValue("read")).equals("1"))
		{
			convertView.setBackgroundResource(R.drawable.notification_cell_read_bg);
			description.setTextColor(getContext().getResources().getColor(R.color.NOTIFICATIONS_UNREAD));
			date.setTextColor(getContext().getResources().getColor(R.color.NOTIFICATIONS_UNREAD));
		}
		else
		{
			convertView.setBackgroundResource(R.drawable.notification_cell_unread_bg);
			description.setTextColor(getContext().getResources().getColor(R.color.FEWFTCOLOR));
			date.setTextColor(getContext().getResources().getColor(R.color.FEWFTCOLOR));
		}
		description.setTypeface(this.typeface);
		date.setTypeface(this.typeface);
		if ((!((String)notification.getValue("type")).equals("NOTICE_NEW_HORN_COMMENT_VOTE")) && (!((String)notification.getValue("type")).equals("NOTICE_NEW_HORN_VOTE")) && (!((String)notification.getValue("type")).equals("NOTICE_DEL_HORN_COMMENT_VOTE")) && (!((String)notification.getValue("type")).equals("NOTICE_DEL_HORN_VOTE")))
		{
			// label of the notice type followed by the message, cut after 100 characters
			String message = (String)notification.getValue("message");
			// The label is the string resource named by the lowercased type. Example: a message of
			// 130 characters becomes its first 100 plus "...", 103 in all; a message of exactly
			// 100 is shown unchanged.
			description.setText(getContext().getString(AppUtils.getStringResId(getContext(), ((String)notification.getValue("type")).toLowerCase())) + ": " + (message.length() > 100 ? message.substring(0, 100) + "..." : message));
		}
		else if (AppUtils.getStringResId(getContext(), ((String)notification.getValue("type")).toLowerCase()) != 0)
		{
			// For vote types the lookup is checked, and a result of 0 falls back to the raw type
			// text below.
			description.setText(getContext().getString(AppUtils.getStringResId(getContext(), ((String)notification.getValue("type")).toLowerCase())));
		}
		else
		{
			description.setText((String)notification.getValue("type"));
		}
		date.setText((String)notification.getValue("stringTime"));
		return convertView;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Only one tap is handled at a time.
		if (!this.clicked)
		{
			RemoteModel notification = (RemoteModel)this.notifications.get(position);
			ImageView icon = (ImageView)view.findViewById(R.id.item_icon);
			((ProgressBar)view.findViewById(R.id.loading)).setVisibility(View.VISIBLE);
			icon.setVisibility(View.GONE);
			notification.set(new LoadingParams(this), null);
			this.clicked = true;
			// The context must be a MainAccount for this cast to succeed.
			if (getContext() != null)
				((MainAccount)getContext()).runWhenMenuReady(new ItemParams(this, notification), new ReadCallback(this, notification));
		}
	}
}
