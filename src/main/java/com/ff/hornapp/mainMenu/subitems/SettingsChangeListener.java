package com.ff.hornapp.mainMenu.subitems;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.ModeConstants;
import com.ff.hornapp.fflibs.network.SaveListener;

import java.util.Map;

final class SettingsChangeListener implements SaveListener {
    final CategoriesTitleItem owner;

    SettingsChangeListener(CategoriesTitleItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int mode, Map map, SaveListener listener) {
        // Updates the badge only on MODE_CHANGED results with no map once settings exist; other
        // results are ignored.
        if (mode == ModeConstants.MODE_CHANGED && map == null && AppUtils.currentUser.getValue("settings") != null) {
            owner.updateCount();
        }
    }
}
