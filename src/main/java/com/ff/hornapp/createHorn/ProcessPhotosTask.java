/*
 * Builds three progressively blurred copies of CreateHorn's photo off the UI thread while a
 * processing view is shown. It then sets the copies into the blur image views and runs the
 * optional callback after the view fades out.
 */
package com.ff.hornapp.createHorn;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.ff.hornapp.R;
import com.ff.hornapp.standin.BoxBlur;

final class ProcessPhotosTask extends AsyncTask<String, Void, Void> {
	public ProcessPhotosTask(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;
	/**
	 * Optional; ProcessingHideListener runs it once the processing view is hidden, and it may stay
	 * null.
	 */
	PhotoCallback callback;

	@Override
	protected final Void doInBackground(String... params) {
		return processPhotos();
	}

	// each blur pass starts from the previous, less blurred result
	private Void processPhotos() {
		// blurBitmap1 is assigned last, so a non-null blurBitmap1 means all three passes
		// completed.
		try {
			BoxBlur bb3 = new BoxBlur(horn.photoBitmap);
			bb3.blur(8);
			horn.blurBitmap3 = bb3.blurred;
			BoxBlur bb2 = new BoxBlur(horn.blurBitmap3);
			bb2.blur(12);
			horn.blurBitmap2 = bb2.blurred;
			BoxBlur bb1 = new BoxBlur(horn.blurBitmap2);
			bb1.blur(20);
			horn.blurBitmap1 = bb1.blurred;
		} catch (OutOfMemoryError e) {
			Log.d("Hornapp", "OutOfMemoryError");
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Void result) {
		super.onPostExecute(result);
		// onPostExecute runs on the UI thread, so the image views can be updated here.
		horn.backgroundBlurImage1.setImageBitmap(horn.blurBitmap1);
		horn.backgroundBlurImage2.setImageBitmap(horn.blurBitmap2);
		horn.backgroundBlurImage3.setImageBitmap(horn.blurBitmap3);
		final View processing = horn.findViewById(R.id.processing);
		AlphaAnimation fade2 = new AlphaAnimation(1.0f, 0.0f);
		fade2.setDuration(300);
		fade2.setAnimationListener(new ProcessingHideListener(this, processing));
		processing.startAnimation(fade2);
	}

	@Override
	protected final void onPreExecute() {
		// onPreExecute runs on the UI thread before doInBackground, so the processing view begins
		// fading in before blurring starts.
		final View processing = horn.findViewById(R.id.processing);
		processing.setVisibility(View.VISIBLE);
		AlphaAnimation fade2 = new AlphaAnimation(0.0f, 1.0f);
		fade2.setDuration(300);
		processing.startAnimation(fade2);
	}
}
