package com.ff.hornapp.photo;

import c.a.a.a.j;

/**
 * Klasa callbacka atachera zdjecia, odwolujaca sie do menedzera fragmentow
 * 
 */
final class FragmentRefreshCallback implements j {
	final PhotoLoadListener loader;

	/**
	 * Konstruktor
	 * 
	 * @param loader
	 *            Lisener zdjecia
	 */
	FragmentRefreshCallback(final PhotoLoadListener loader) {
		this.loader = loader;
	}

	/** Metoda wywolywana przez atacher zdjecia */
	@Override
	public void a() {
		// getFragmentManager() is null when the fragment is not attached, so a call after detach
		// throws.
		loader.fragment.getFragmentManager().c();
	}
}
