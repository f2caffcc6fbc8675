/*
 * Mirrors a photo upload in CreateHorn's progress bar. The bar is shown on start, set to each
 * reported percent, and hidden and reset to 0 on either outcome.
 */
package com.ff.hornapp.createHorn;

import android.util.Log;
import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.UploadListener;

final class PhotoUploadCallback implements UploadListener {
	/**
	 * callback may be null; when present, it is the step run after a successful upload.
	 */
	PhotoUploadCallback(CreateHorn createHorn, SimpleCallback callback) {
        this.horn = createHorn;
        this.next = callback;
    }

    final CreateHorn horn;
	final SimpleCallback next;

	@Override
	public final void onStart() {
		horn.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onProgress(int percent) {
		Log.d("Hornapp", "percent: " + percent);
		horn.progressBar.setProgress(percent);
	}

	/**
	 * Resets the bar to hidden and 0, refreshes the text colours and enables OK again; next is not
	 * called.
	 */
	@Override
	public final void onError(String message) {
		AppUtils.showAlert(horn, message);
		// Re-enabling the OK action lets the user send again after the alert.
		horn.optionsMenu.findItem(R.id.action_ok).setEnabled(true);
		horn.progressBar.setVisibility(View.INVISIBLE);
		horn.progressBar.setProgress(0);
		horn.updateTextColors();
	}

	@Override
	public final void onSuccess() {
		horn.progressBar.setVisibility(View.INVISIBLE);
		horn.progressBar.setProgress(0);
		// When next is null, a successful upload only hides the bar.
		if (next != null) {
		    next.run();
        }
	}
}
