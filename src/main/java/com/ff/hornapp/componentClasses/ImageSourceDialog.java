/*
 * Builds an AlertDialog offering three image sources (camera, gallery and search), a cancel button
 * and an optional delete button. The constructor stores the activity and the delete callback, then
 * builds the dialog without the delete button. Calling createDialog(true) builds a new one with
 * delete and replaces the public dialog field, so callers must show the current field value. The
 * item, cancel and delete listeners each hold this object and read its activity, camera flags,
 * callback and imageUri, so these package fields are shared state. createImageFile supplies a
 * timestamped photo path under the public Pictures folder for camera capture.
 */
package com.ff.hornapp.componentClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.ff.hornapp.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * KLasa okna wyboru zdjecia
 * 
 */
public final class ImageSourceDialog {

	/** Aktywnosc wywolujaca */
	Activity activity;
	/** Czy jest kamera z przodu */
	boolean hasFrontCamera;
	/** Czy jest kamera */
	boolean hasCamera;
	/** Uri zdjecia */
	public Uri imageUri;
	/** Callback usuwania */
	DeleteCallback listener;
	/** Dialog */
	public AlertDialog dialog;

	/** Konstruktor */
	public ImageSourceDialog(final Activity activity, final DeleteCallback listener) {
		this.activity = activity;
		this.listener = listener;
		// Starts without the delete button; nothing is shown until the caller shows the dialog
		// field.
		createDialog(false);
	}

	/**
     * Metoda tworzaca plik zdjecia na karcie pamieciowej
     *
     * @return Utworzony plik lub null
     */
	static File createImageFile() {
		final File storageDir = new File(
			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "HornApp"); //NON-NLS
		File imageFile = null;
		// An existing folder is reused and a missing one is created; if mkdirs fails the method
		// returns null, which the camera option reports as denied file access.
		boolean directoryGood = storageDir.exists();
		if (!directoryGood) {
			directoryGood = storageDir.mkdirs();
		}
		if (!directoryGood) {
			Log.d("Hornapp", "failed to create directory"); //NON-NLS
		} else {
			// The timestamp has one-second precision, so calls within the same second yield the
			// same name; only the path is built here, no file is created.
			final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
			imageFile = new File(storageDir.getPath() + java.io.File.separator + "IMG_" //NON-NLS
								 + timeStamp + ".jpg"); //NON-NLS
		}
		return imageFile;
	}

	/**
	 * Metoda tworzaca dialog
	 * 
	 */
	public void createDialog(final boolean enableDeleteButton) {
		// The camera flags are re-read on every rebuild and checked later when the camera item is
		// picked.
		final PackageManager pm = activity.getPackageManager();
		hasFrontCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
		hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.cab_acclp));
		builder.setItems(
			new String[]{activity.getString(R.string.source_camera),
						 activity.getString(R.string.source_gallery),
						 activity.getString(R.string.source_search)},
			new SourceClickListener(this));
		builder.setNegativeButton(activity.getString(R.string.rcancel),
			new DismissClickListener(this));
		if (enableDeleteButton) {
			builder.setPositiveButton(activity.getString(R.string.source_delete),
				new DeleteClickListener(this));
		}

		dialog = builder.create();
	}
}
