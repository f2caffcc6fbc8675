/*
 * Turns incoming GCM messages into status-bar notifications that open MainAccount. onHandleIntent
 * runs on the IntentService worker thread for each delivered intent and keeps only regular GCM
 * data messages. It advances a rolling notification counter kept in the FFPref preferences and
 * parses the "data" extra as JSON into a map. The "type" extra then picks a payload class and
 * text. The payload goes into the activity intent under "modelHash", and the counter serves as
 * both the notification id and the PendingIntent request code.
 */
package com.ff.hornapp;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.ff.hornapp.fflibs.JsonUtils;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmIntentService extends IntentService {
    /**
     * Fetched again for each message that passes the filter and used only inside onHandleIntent.
     */
    private NotificationManager notificationManager;

	public GcmIntentService() {
	    super("GcmIntentService");
	    // The system can create and destroy this service many times, so this log line may appear
	    // once per batch of queued work.
	    Log.d("Hornapp", "created");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
	    Bundle extras = intent.getExtras();
	    // Messages are processed only when getInstance returns an instance; the wakeful completion
	    // at the end also sits inside this check.
	    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
	    if (gcm != null) {
	    	// Only GCM receive intents carry a message type; a missing type means a regular message
	    	String messageType;
	    	if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
	    		messageType = null;
	    	} else {
	    		messageType = intent.getStringExtra("message_type");
	    		if (messageType == null)
	    			messageType = "gcm";
	    	}

	    	// Only plain data messages go on; non-RECEIVE intents, any other message_type value
	    	// and intents with empty extras are skipped.
	    	if (!extras.isEmpty() && messageType != null && "gcm".equals(messageType)) {
	    	 notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);

	    	 int messageNumber = 0;
	    	 // The counter lives in FFPref, the same preferences file HABackupAgent backs up, so
	    	 // it persists between messages and service restarts.
	    	 SharedPreferences preferences = getSharedPreferences("FFPref", MODE_PRIVATE);
	    	 SharedPreferences.Editor editor = preferences.edit();
	    	 // The counter cycles through 0..9: a stored 3 gives 4, and a stored 9 gives 10, which
	    	 // wraps to 0. It is saved before the skip check below, so skipped messages also
	    	 // advance it.
	    	 messageNumber = preferences.getInt("notifyid", 0)+1;
	    	 if (messageNumber>9)
	    		 messageNumber = 0;
	    	 editor.putInt("notifyid", messageNumber);
	    	 editor.commit();
	    	 
	    	 String type = (String)extras.get("type");
	    	 Map dataHash = null;
	    	 try {
				// The "data" extra must hold a JSON object string; on a parse error dataHash stays
				// null and the message is skipped below.
				dataHash = JsonUtils.toMap(new JSONObject((String)extras.get("data")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
	    	// No notification is posted when the data did not parse, for hello notices, or while
	    	// MainAccount.isResumed is set; these cases fall through to the wakeful completion.
	    	if (dataHash==null || type.equals("NOTICE_HELLO") || MainAccount.isResumed)
	    		;
	    	else {
	    		 PendingIntent contentIntent = null;
	    		 android.support.v4.app.NotificationCompat.Builder mBuilder = null;

		    	 // Generic notices move into ids 10..19, while the six comment and vote types keep
		    	 // 0..9, so each group holds at most ten live notifications. For example, counter
		    	 // 4 gives id 14 for a generic notice and id 4 for a vote, and a later message
		    	 // with the same id replaces the earlier one.
		    	 if (!type.equals("NOTICE_NEW_HORN_COMMENT") && !type.equals("NOTICE_NEW_HORN_COMMENT_REPLY") &&
		    		!type.equals("NOTICE_NEW_HORN_COMMENT_VOTE") && !type.equals("NOTICE_NEW_HORN_VOTE") &&
		    		!type.equals("NOTICE_DEL_HORN_COMMENT_VOTE") && !type.equals("NOTICE_DEL_HORN_VOTE") )
		    		messageNumber += 10;
		    	 
	    		// Each known type wraps the parsed map in its own payload class for MainAccount;
	    		// FLAG_CANCEL_CURRENT discards any earlier PendingIntent with the same request
	    		// code, so the new extras are used.
	    		if (type.equals("NOTICE_NEW_HORN_COMMENT")) {
	    		 	Intent dataIntent = new Intent(this, MainAccount.class); 
	    		 	NotificationPayloadMap hash = new NotificationPayloadMap(this, dataHash);
	    		 	dataIntent.putExtra("modelHash", hash);
	    		 	contentIntent = PendingIntent.getActivity(this, messageNumber, dataIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	    		 	mBuilder = 
		    		 	new android.support.v4.app.NotificationCompat.Builder(this)
		    		    .setSmallIcon(R.drawable.heart_notify)
	    			    .setContentTitle("HornApp")
		    		    .setAutoCancel(true)
		    		    .setDefaults(Notification.DEFAULT_SOUND)
		    		    .setStyle(
		    		    		new android.support.v4.app.NotificationCompat.BigTextStyle()
		    		    		 .bigText(getString(R.string.notice_new_horn_comment)))
		    		    .setContentText(getString(R.string.notice_new_horn_comment));
		    	 } else if (type.equals("NOTICE_NEW_HORN_VOTE")) {
	    		 	Intent dataIntent = new Intent(this, MainAccount.class); 
	    		 	NewHornVotePayloadMap hash = new NewHornVotePayloadMap(this, dataHash);
	    		 	dataIntent.putExtra("modelHash", hash);
	    		 	contentIntent = PendingIntent.getActivity(this, messageNumber, dataIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	    		 	mBuilder = 
	    			 	new android.support.v4.app.NotificationCompat.Builder(this)
	    			    .setSmallIcon(R.drawable.heart_notify)
	    		    	.setContentTitle("HornApp")
	    			    .setAutoCancel(true)
	    			    .setDefaults(Notification.DEFAULT_SOUND)
	    			    .setStyle(
	    			    		new android.support.v4.app.NotificationCompat.BigTextStyle()
	    			    		 .bigText(getString(R.string.notice_new_horn_vote)))
	    			    .setContentText(getString(R.string.notice_new_horn_vote));
	    		} else if (type.equals("NOTICE_DEL_HORN_VOTE")) {
	    		 	// Deleted votes reuse the new-vote text; only the payload class differs.
	    		 	Intent dataIntent = new Intent(this, MainAccount.class); 
	    		 	DeletedHornVotePayloadMap hash = new DeletedHornVotePayloadMap(this, dataHash);
	    		 	dataIntent.putExtra("modelHash", hash);
	    		 	contentIntent = PendingIntent.getActivity(this, messageNumber, dataIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	    		 	mBuilder = 
	    			 	new android.support.v4.app.NotificationCompat.Builder(this)
	    			    .setSmallIcon(R.drawable.heart_notify)
	    		    	.setContentTitle("HornApp")
	    			    .setAutoCancel(true)
	    			    .setDefaults(Notification.DEFAULT_SOUND)
	    			    .setStyle(
	    			    		new android.support.v4.app.NotificationCompat.BigTextStyle()
	    			    		 .bigText(getString(R.string.notice_new_horn_vote)))
	    			    .setContentText(getString(R.string.notice_new_horn_vote));
	    		} else if (type.equals("NOTICE_NEW_HORN_COMMENT_VOTE")) {
	    		 	Intent dataIntent = new Intent(this, MainAccount.class); 
	    		 	NewCommentVotePayloadMap hash = new NewCommentVotePayloadMap(this, dataHash);
	    		 	dataIntent.putExtra("modelHash", hash);
	    		 	contentIntent = PendingIntent.getActivity(this, messageNumber, dataIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	    		 	mBuilder = 
	    			 	new android.support.v4.app.NotificationCompat.Builder(this)
	    			    .setSmallIcon(R.drawable.heart_notify)
	    		    	.setContentTitle("HornApp")
	    			    .setAutoCancel(true)
	    			    .setDefaults(Notification.DEFAULT_SOUND)
	    			    .setStyle(
	    			    		new android.support.v4.app.NotificationCompat.BigTextStyle()
	    			    		 .bigText(getString(R.string.notice_new_horn_comment_vote)))
	    			    .setContentText(getString(R.string.notice_new_horn_comment_vote));
	    		} else if (type.equals("NOTICE_DEL_HORN_COMMENT_VOTE")) {
	    		 	// Deleted comment votes likewise reuse the comment-vote text.
	    		 	Intent dataIntent = new Intent(this, MainAccount.class); 
	    		 	DeletedCommentVotePayloadMap hash = new DeletedCommentVotePayloadMap(this, dataHash);
	    		 	dataIntent.putExtra("modelHash", hash);
	    		 	contentIntent = PendingIntent.getActivity(this, messageNumber, dataIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	    		 	mBuilder = 
	    			 	new android.support.v4.app.NotificationCompat.Builder(this)
	    			    .setSmallIcon(R.drawable.heart_notify)
	    		    	.setContentTitle("HornApp")
	    			    .setAutoCancel(true)
	    			    .setDefaults(Notification.DEFAULT_SOUND)
	    			    .setStyle(
	    			    		new android.support.v4.app.NotificationCompat.BigTextStyle()
	    			    		 .bigText(getString(R.string.notice_new_horn_comment_vote)))
	    			    .setContentText(getString(R.string.notice_new_horn_comment_vote));
	    		} else {
	    			Intent dataIntent = new Intent(this, MainAccount.class); 
	    		 	// Unrecognised types attach a payload only when the map has an "id", and they
	    		 	// show the raw type string as the notification text.
	    		 	if (dataHash.get("id")!=null) {
	    		 		NoticePayloadMap hash = new NoticePayloadMap(this, dataHash);
	    			 	dataIntent.putExtra("modelHash", hash);
	    		 	}
	    		 	contentIntent = PendingIntent.getActivity(this, messageNumber, dataIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	    			mBuilder = 
		    		 	new android.support.v4.app.NotificationCompat.Builder(this)
		    		    .setSmallIcon(R.drawable.heart_notify)
	    		    	.setContentTitle("HornApp")
		    		    .setAutoCancel(true)
		    		    .setDefaults(Notification.DEFAULT_SOUND)
		    		    .setStyle(
		    		    		new android.support.v4.app.NotificationCompat.BigTextStyle()
		    		    		 .bigText(type))
		    		    .setContentText(type);
	    		}
	    		
	    		if (mBuilder!=null) {
	   		 		// Tapping opens MainAccount with the payload, and auto-cancel removes the
	   		 		// notification at the same time.
	   		 		mBuilder.setContentIntent(contentIntent);
					notificationManager.notify(messageNumber, mBuilder.build());
	    		} 
	    	}
	    	}
	    	// Runs for handled and skipped messages alike, ending the wakeful work the broadcast
	    	// receiver started for this intent.
	    	GcmBroadcastReceiver.completeWakefulIntent(intent);
	    }
	}
}
