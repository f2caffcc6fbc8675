/*
 * Logs the top back button tap as a Flurry event, then hides the detail view by calling hideDetail
 * with a null argument.
 */
package com.ff.hornapp.DetailController;

import android.view.View;

import com.flurry.android.FlurryAgent;

final class TopBackButtonListener implements View.OnClickListener
{
    final DetailFragment host;

    TopBackButtonListener(DetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(View view)
    {
        FlurryAgent.logEvent("HideDetailViewByTopBackButtonTap");
        host.hideDetail(null);
    }
}
