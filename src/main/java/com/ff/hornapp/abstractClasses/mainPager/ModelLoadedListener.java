package com.ff.hornapp.abstractClasses.mainPager;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

/**
 * Replaces the fragment's model once the store reports a MODE_CHANGED event with a null map, then
 * unregisters itself.
 */
final class ModelLoadedListener implements SaveListener {
    final ResourcesFragment owner;

    ModelLoadedListener(ResourcesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(int mode, Map data, SaveListener listener) {
        if (mode == ModeConstants.MODE_CHANGED
                && data == null) {
            this.owner.model = this.owner.createModel();
            AppUtils.currentUser.deleteEventListener(this.owner.eventListener);
        }
    }
}
