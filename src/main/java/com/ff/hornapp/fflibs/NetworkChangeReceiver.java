/*
 * Tracks whether the device has an active connected network and tells registered
 * ConnectivityListeners when that state flips. The listener list and the last known state are
 * static, so every receiver instance shares them. register records the current state, so a later
 * broadcast only notifies on a real change.
 */
package com.ff.hornapp.fflibs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static List listeners = new ArrayList();
    private static boolean connected;

    public static void register(Context context, ConnectivityListener listener) {
        listeners.add(listener);
        NetworkChangeReceiver.connected = isNetworkConnected(context);
    }

    public static void unregister(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean c = isNetworkConnected(context);
        // Listeners are called only when the state differs from the stored one, so repeated
        // broadcasts with no change stay silent.
        if (c != connected)
            for (ConnectivityListener listener : (List<ConnectivityListener>)listeners)
                listener.onConnectivityChanged(c);
        connected = c;
    }

}
