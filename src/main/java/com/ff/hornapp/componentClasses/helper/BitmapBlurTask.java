package com.ff.hornapp.componentClasses.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.standin.BoxBlur;

/**
 * Klasa zadania rozmycia bitmapy
 * 
 */
public final class BitmapBlurTask extends AsyncTask {
	
	/** Bitmapa zrodlowa */
	private Bitmap sourceBitmap;
	/** Zamazana bitmapa */
	private Bitmap blurredBitmap;
	/** Czy zakonczylo sie powodzeniem */
	private boolean hasResult = false;
	/** Listener wyniku */
	public BlurResultListener listener;
	/** Context */
	private Context context;
	/** Widok, zrzuty ekranu */
	private View view;

	/** Konstruktor

		@param context
		Context
		@param view
		Widok, zrzuty ekranu */
	public BitmapBlurTask(final Context context, final View view) {
		this.context = context;
		this.view = view;
	}

	/** Metoda robaca w watku w tle

		@param params
		Parametry

		@return Wynik */
	@Override
	protected Object doInBackground(final Object[] params) {
		BoxBlur bitmap = null;
		// The source is null when onPreExecute skipped capture. Then null is returned and no blur
		// is done.
		if (sourceBitmap != null) {
			bitmap = new BoxBlur(sourceBitmap);
			// The blur radius is 10dp in pixels, so it grows with screen density.
			bitmap.blur(AppUtils.dpToPx(context, 10f));
		}
		return bitmap;
	}

	/** Metoda wywolywana po zakonczeniu zadania w tle

		@param result
		Wynik */
	@Override
	protected void onPostExecute(final Object result) {
		BoxBlur bitmap = (BoxBlur) result;
		super.onPostExecute(bitmap);
		// A null result still calls the listener with null, so callers always get exactly one
		// callback.
		if (bitmap != null) {
			hasResult = true;
			blurredBitmap = bitmap.blurred;
			if (listener != null) {
				listener.onBlurred(blurredBitmap);
			}
		} else {
			if (listener != null) {
				listener.onBlurred(null);
			}
		}
	}

	/** Metoda wywolywana przed wykonaniem zadania */
	@Override
	protected void onPreExecute() {
		// Capture runs on the UI thread before the background step. It needs the device level
		// check and API 14 or higher. Otherwise no source is set.
		if (AppUtils.getSdkVersion() > Build.VERSION_CODES.JELLY_BEAN
			&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			sourceBitmap = AppUtils.getBitmapFromView(view, view.getWidth(), view.getHeight());
		}
	}
}
