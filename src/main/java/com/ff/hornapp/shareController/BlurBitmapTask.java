/*
 * Blurs a bitmap off the main thread, then fades the target view in over 500 ms with the blurred
 * result shown in the image view. The fragment builds it from a snapshot of its anchor view. The
 * fragment may clear the animate flag before the task ends, and then neither the image update nor
 * the fade happens.
 */
package com.ff.hornapp.shareController;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.standin.BoxBlur;

public final class BlurBitmapTask extends AsyncTask<Void, Void, BoxBlur> {
	public boolean animate;
	View animatedView;
	private Context context;
	private ImageView imageView;
	private Bitmap sourceBitmap;

	public BlurBitmapTask(Context context, ImageView imageView,
						  Bitmap bitmap, View view) {
		this.context = context;
		this.imageView = imageView;
		this.animatedView = view;
		this.sourceBitmap = bitmap;
	}

	protected final BoxBlur doInBackground(Void[] params) {
		BoxBlur blur = null;
		// On API 16 and below no blur is made and null is returned, so the view still fades in but
		// its image is left unchanged.
		if (AppUtils.getSdkVersion() > Build.VERSION_CODES.JELLY_BEAN) {
			blur = new BoxBlur(this.sourceBitmap);
			blur.blur(AppUtils.dpToPx(this.context, 10.0F));
		}

		return blur;
	}

	protected final void onPostExecute(BoxBlur blur) {
		super.onPostExecute(blur);
		// The flag is read only here, on the main thread, so a hide that runs while the blur is in
		// progress stops the late fade-in.
		if (this.animate) {
			if (blur != null) {
				this.imageView.setImageBitmap(blur.blurred);
			}
			AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
			fadeInAnimation.setDuration(500L);
			fadeInAnimation.setAnimationListener(new ClearAnimationListener(this));
			this.animatedView.setVisibility(View.VISIBLE);
			this.animatedView.startAnimation(fadeInAnimation);
		}
	}
}
