/*
 * Single-method interface for being told, without arguments, that an operation has finished.
 */
package com.ff.hornapp.DetailController;

public interface CompletionCallback {
    void onComplete();
}
