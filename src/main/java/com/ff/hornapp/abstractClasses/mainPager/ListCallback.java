/*
 * Single-method callback that receives a result list; ResourcesCallback implements it for the
 * HornLoader.
 */
package com.ff.hornapp.abstractClasses.mainPager;

import java.util.ArrayList;

public interface ListCallback {
    public void onResult(ArrayList array);
}
