/*
 * Forwards a tap to the detail view's shareView by calling its performClick, so both controls run
 * the same share handling.
 */
package com.ff.hornapp.DetailController;

import android.view.View;

import com.ff.hornapp.R;

final class ShareButtonClickListener implements View.OnClickListener
{
    final DetailFragment host;

    ShareButtonClickListener(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(View v)
    {
        host.detailView.findViewById(R.id.shareView).performClick();
    }
}
