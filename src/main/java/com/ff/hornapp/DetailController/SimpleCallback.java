/*
 * Single completion callback, used for example as BlurBitmapTask's listener after its blur
 * finishes.
 */
package com.ff.hornapp.DetailController;

public interface SimpleCallback {
    void onDone();
}
