package com.ff.hornapp.photo;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

/**
 * Klasa callbacka atachera zdjecia, odwolujaca sie do menedzera fragmentow
 * 
 */
final class PhotoTapListener implements OnViewTapListener {
	/**
	 * Reached through the loader, so a tap always pops the back stack of the fragment that loaded
	 * the photo.
	 */
	final PhotoLoadListener loader;

	/**
	 * Konstruktor
	 * 
	 * @param loader
	 *            Lisener zdjecia
	 */
	PhotoTapListener(final PhotoLoadListener loader) {
		this.loader = loader;
	}

	/** Metoda wywolywana przez atacher zdjecia */
	@Override
	public void onViewTap(android.view.View view, float x, float y) {
		// getFragmentManager() is null when the fragment is not attached, so a call after detach
		// throws.
		loader.fragment.getFragmentManager().popBackStack();
	}
}
