/*
 * Callback that receives the new connection state whenever connectivity flips.
 */
package com.ff.hornapp.fflibs;

public interface ConnectivityListener {

    void onConnectivityChanged(boolean connected);

}
