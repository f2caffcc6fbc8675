/*
 * Reports the outcome of the Facebook requests dialog with a short toast, then finishes the
 * hosting activity on every path.
 */
package com.ff.hornapp.settings.fbmeet;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;
import com.ff.hornapp.R;

final class RequestDialogListener implements WebDialog.OnCompleteListener {

    final FBMeet meet;
    RequestDialogListener(FBMeet meet)
    {
        this.meet = meet;
    }

    @Override
    public final void onComplete(Bundle values, FacebookException error) {
        // A cancellation exception and any other error get different messages.
        if (error != null) {
            if (error instanceof FacebookOperationCanceledException) {
                Toast.makeText(meet.getApplicationContext(), "Request cancelled", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(meet.getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        } else {
            final String requestId = values.getString("request");
            // A missing request id means the dialog closed without sending anything, so it is
            // reported as a cancel.
            if (requestId != null) {
                Toast.makeText(meet.getApplicationContext(), meet.getString(R.string.invites_already_sent), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(meet.getApplicationContext(), "Request cancelled", Toast.LENGTH_SHORT).show();
            }
        }
        // Closing the activity here ends the invite flow whether or not anything was sent.
        meet.finish();
    }
}
