package com.ff.hornapp.mainMenu.subitems;

import android.os.Handler;

final class CategoriesHelperShowListener implements com.c.a.b_2 {
    final NewHornsFragment owner;

    CategoriesHelperShowListener(NewHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.c.a.a_2 animation) {
    }

    @Override
    public final void b(com.c.a.a_2 animation) {
        // The helper is scheduled 500 ms later only while the FFPref flag
        // categoriesViewHelperShown is unset.
        if (!owner.getActivity().getSharedPreferences("FFPref", 0).getBoolean("categoriesViewHelperShown", false)) {
            new Handler().postDelayed(new ShowHelperRunnable(owner), 500);
        }
    }
}
