/*
 * Blurs a snapshot of the fragment's detail view off the UI thread and shows it in the target
 * image view. onPreExecute captures the bitmap, doInBackground blurs it with BoxBlur, and
 * onPostExecute sets the image, marks done and calls the listener.
 */
package com.ff.hornapp.DetailController;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.standin.BoxBlur;

final class BlurBitmapTask extends AsyncTask {
    private Bitmap bitmap;
    /**
     * Set in onPostExecute even when nothing was captured, so anything waiting on the task is
     * released either way.
     */
    boolean done = false;
    private ImageView imageView;
    SimpleCallback listener;
    final DetailFragment fragment;

    @Override
    protected BoxBlur doInBackground(Object[] voids) {
        BoxBlur blur = null;
        if (bitmap != null) {
            blur = new BoxBlur(bitmap);
            // The blur radius is 10 dp in pixels, from the target view's context, which stays set
            // when the fragment detaches.
            blur.blur(AppUtils.dpToPx(imageView.getContext(), 10));
        }
        return blur;
    }

    @Override
    protected void onPostExecute(Object result) {
        BoxBlur blur = (BoxBlur) result;
        super.onPostExecute(blur);
        if (blur != null && imageView != null) imageView.setImageBitmap(blur.blurred);
        done = true;
        if (listener != null) listener.onDone();
    }

    public BlurBitmapTask(DetailFragment fragment, ImageView imageView) {
        super();
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    protected void onPreExecute() {
        // Without a snapshot, bitmap stays null and doInBackground returns null, so the image view
        // is left untouched.
        if (AppUtils.getSdkVersion() > Build.VERSION_CODES.JELLY_BEAN && fragment.detailView != null) {
            bitmap = AppUtils.getBitmapFromView(fragment.detailView, fragment.detailView.getWidth(), fragment.detailView.getHeight());
        }
    }
}
