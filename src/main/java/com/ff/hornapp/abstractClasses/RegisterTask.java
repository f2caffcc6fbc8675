/*
 * AsyncTask that makes one GCM registration attempt off the UI thread and writes its results into
 * the activity's fields. On success doRegister stores the id and versionCode in "FFPref" under
 * "registration_id" and "appVersion". On an IOException the result is "error" for the first three
 * failures and "" after that. onPostExecute runs on the UI thread: it schedules a retry after 5
 * seconds for "error" and otherwise passes the id, or "", to waitForSettingsThenSend.
 */
package com.ff.hornapp.abstractClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;

final class RegisterTask extends AsyncTask {
    final PushRegistrationActivity activity;

    RegisterTask(PushRegistrationActivity activity){
        this.activity = activity;
    }

    private String doRegister(){
        try {
            // Creates the client only if onCreate did not set it.
            if (activity.gcm == null)
                activity.gcm = com.google.android.gms.gcm.GoogleCloudMessaging
                        .getInstance(activity.appContext);

            activity.regId = activity.gcm.register(activity.senderId);
            // get the sharedPreferences object
            SharedPreferences prefs = activity.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
            // The default is always overwritten, since a lookup failure throws instead of saving
            // 1.
            int appVersion = 1;
            try {
                PackageInfo packageInfo = activity.appContext.getPackageManager()
                        .getPackageInfo(activity.appContext.getPackageName(), 0);
                appVersion = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // should never happen
                throw new RuntimeException("Could not get package name: " + e);
            }
            Log.i("Hornapp", "Saving regId on app version " + appVersion);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("registration_id", activity.regId);
            editor.putInt("appVersion", appVersion);
            // commit writes synchronously, which is acceptable here because this runs on the
            // background thread.
            editor.commit();

        }catch(IOException ex){
            // Failures 1 to 3 give "error" and a retry. The fourth gives "", which stops retrying
            // and sends an empty id.
            activity.failureCount++;
            // retry at most 3 times
            if (activity.failureCount <= 3) activity.regId = "error";
            else activity.regId = "";

            Log.d("Hornapp", ex.getMessage());
        }
        // Returns the activity field, which the success path also set.
        return activity.regId;
    }

    @Override
    final protected Object doInBackground(Object... params) {
        return doRegister();
    }

    @Override
    final protected  void onPostExecute(Object o){
        String id = (String)o;
        // An empty result still leads to a send, with an empty device id.
        if (!id.isEmpty()) {
            if (id.equals("error")) { //schedule another attempt
                Handler handler = new Handler();
                // The Handler is created in onPostExecute, so it is bound to the UI thread; the
                // retry runs 5000 ms later.
                handler.postDelayed(new RetryOnUiThreadRunnable(this), 5000);
            }else
                activity.waitForSettingsThenSend(id);
        }
        else{
            activity.waitForSettingsThenSend("");
        }

    }

}
