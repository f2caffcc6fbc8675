package com.ff.hornapp.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Klasa lisenera ladowania zdjecia
 * 
 */
final class PhotoLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final PhotoFragment fragment;
	final ProgressBar progressBar;
	final ImageView imageView;

	/**
	 * Konstruktor
	 * 
	 * @param fragment
	 *            Kontroler
	 * @param progressBar
	 *            Widget paska ladowania
	 * @param imageView
	 *            Widok do ktorego ladowane jest zdjecie
	 */
	PhotoLoadListener(final PhotoFragment fragment, final ProgressBar progressBar,
					  final ImageView imageView) {
		this.fragment = fragment;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	/** Metoda wywolywana po zakonczeniu ladowania */
	@Override
	public void onLoadingComplete(String imageUri, View view, android.graphics.Bitmap loadedImage) {
		// Runs when loading ends. The progress bar becomes INVISIBLE rather than GONE, so the
		// layout keeps its space.
		progressBar.setVisibility(View.INVISIBLE);
		final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
		// The callback reaches the fragment through this listener, so this listener must stay
		// alive as long as the attacher.
		attacher.setOnViewTapListener(new PhotoTapListener(this));
		attacher.setAllowParentInterceptOnEdge(false);
	}
}
