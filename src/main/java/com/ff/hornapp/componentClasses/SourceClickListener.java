/*
 * Turns a choice in the image source dialog into an activity started for a result, with the item
 * index as request code: 0 camera, 1 gallery, 2 image search. The camera path needs a camera
 * feature and an image file path. It stores that path's Uri on the owner so the caller can find
 * the photo when the result arrives; otherwise it shows a message instead.
 */
package com.ff.hornapp.componentClasses;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.imageSearch.ImageSearchActivity;

/**
 * Klasa calbacka okna wyboru zdjecia
 * 
 */
final class SourceClickListener implements DialogInterface.OnClickListener {
	final ImageSourceDialog owner;

	SourceClickListener(final ImageSourceDialog owner) {
		this.owner = owner;
	}

	/** Metoda wywolywana po klinieciu */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		switch (which) {
			case 0:
				if (owner.hasFrontCamera || owner.hasCamera) {
					owner.imageUri = ImageSourceDialog.createImageFile() == null ? null
						: Uri.fromFile(ImageSourceDialog.createImageFile());
					if (owner.imageUri != null) {
						final Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						camera.putExtra(MediaStore.EXTRA_OUTPUT, owner.imageUri);
						owner.activity.startActivityForResult(camera, 0);
					} else {
						AppUtils.showMessage(owner.activity, owner.activity.getString(
							R.string.error_filesystem_access_denied));
					}
				} else {
					AppUtils.showMessage(owner.activity, owner.activity.getString(R.string.issupportcamera));
				}
				break;
			case 1:
				final Intent imageIntent = new Intent(Intent.ACTION_PICK);
				imageIntent.setType("image/*"); //NON-NLS
				// setAction replaces ACTION_PICK, so the intent goes out as ACTION_GET_CONTENT
				// filtered to image MIME types.
				imageIntent.setAction(Intent.ACTION_GET_CONTENT);
				owner.activity.startActivityForResult(imageIntent, 1);
				break;
			case 2:
				final Intent imageSearchIntent = new Intent(owner.activity, ImageSearchActivity.class);
				owner.activity.startActivityForResult(imageSearchIntent, 2);
				break;
		}
		// Runs for every index, including any outside 0 to 2, which start nothing.
		dialog.dismiss();
	}
}
