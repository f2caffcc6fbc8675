/*
 * Single-method callback interface with no arguments and no result.
 */
package com.ff.hornapp.abstractClasses.mainPager;

public interface SimpleCallback {
    public void run();
}
