/*
 * Click handler for the detail header that scrolls the comments list back to the top through
 * DetailFragment.scrollToTop.
 */
package com.ff.hornapp.DetailController;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    HeaderClickListener(DetailFragment detailfragment) {
        fragment = detailfragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.scrollToTop();
    }
}
