/*
 * A fragment that shows one image from imageUrl with a progress bar, loaded through the shared
 * ImageLoader with memory and disk caching. The caller sets imageUrl before the view is created.
 * The URL goes into the saved state bundle and is read back when the fragment is recreated. When
 * loading completes, PhotoLoadListener hides the progress bar and attaches zoom handling, and a
 * tap pops the back stack. On detach, reflection clears the support Fragment's private child
 * fragment manager field, and a missing field ends in a RuntimeException.
 */
package com.ff.hornapp.photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ff.hornapp.R;

import java.lang.reflect.Field;

/**
 * Klasa bedaca kontrolerem dla widoku wyswietlajacego zdjecie
 * 
 */
public final class PhotoFragment extends Fragment {

	/** URL zdjecia */
	public String imageUrl;
	/** Ustawienia wyswietlacza */
	private DisplayImageOptions displayOptions;

	public PhotoFragment() {
		Builder builder = new Builder();
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		// Clears the previous image from the view while the new one loads.
		builder.resetViewBeforeLoading(true);
		displayOptions = builder.build();
	}

	/** Metoda wywolywana przy tworzeniu kontrolera */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {
		if (savedInstanceState != null) imageUrl = savedInstanceState.getString("imageUrl");
		final ViewGroup rootView = (ViewGroup) inflater.inflate(
			R.layout.photo_controller, container, false);

		final ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
		final ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

		ImageLoader.getInstance().displayImage(imageUrl, imageView, displayOptions,
			new PhotoLoadListener(this, progressBar, imageView));

		return rootView;
	}

	/** The image's address is kept for a fragment that the system recreates. */
	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imageUrl", imageUrl);
	}

	/** Metoda wywolywana po detache */
	@Override
	public void onDetach() {
		super.onDetach();
		// zerowanie menedzera fragmentow potomnych za pomoca refleksji
		try {
			final Field childFragmentManager =
				Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			// Setting the field on this instance affects only this fragment's own child manager
			// reference.
			childFragmentManager.set(this, null);
		} catch (final NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (final IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
