/*
 * Waits for the Facebook session to open, then shows a requests dialog that invites friends and is
 * wired to the listener that finishes the activity.
 */
package com.ff.hornapp.settings.fbmeet;

import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.WebDialog;
import com.ff.hornapp.R;

final class SessionStatusListener implements Session.StatusCallback {

    final FBMeet meet;
    SessionStatusListener(FBMeet meet)
    {
        this.meet = meet;
    }

    @Override
    public final void call(final Session session, final SessionState state, final Exception exception) {
        // States other than opened, such as opening or failed, are ignored, so nothing appears
        // until login succeeds.
        if (session.isOpened()) {
            final Bundle params = new Bundle();
            // The message is the localized invite text followed by the app name.
            params.putString("message", meet.getString(R.string.invite_abstract) + " SampleApp");
            final WebDialog requestsDialog = new WebDialog.RequestsDialogBuilder(meet, Session.getActiveSession(), params)
                    .setOnCompleteListener(new RequestDialogListener(meet))
                    .build();
            requestsDialog.show();
        }
    }
}
