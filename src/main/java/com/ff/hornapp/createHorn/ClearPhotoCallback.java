/*
 * Delete handler for the attached photo. It frees the photo and its three blurred copies, empties
 * the background image views, drops the pending uploader, rebuilds the picker dialog and restores
 * the text colours.
 */
package com.ff.hornapp.createHorn;

import android.view.View;

import com.ff.hornapp.componentClasses.DeleteCallback;

final class ClearPhotoCallback implements DeleteCallback {
	ClearPhotoCallback(CreateHorn createHorn) {
        this.horn = createHorn;
    }

    final CreateHorn horn;

	@Override
	public final void onDelete() {
		// With no photo nothing happens, so a second delete is a no-op.
		if (horn.photoBitmap != null) {
			if (!horn.photoBitmap.isRecycled()) {
				horn.photoBitmap.recycle();
			}
			// The three blur bitmaps are recycled together, keyed on blurBitmap1, which
			// ProcessPhotosTask assigns last.
			if (horn.blurBitmap1 != null) {
				if (!horn.blurBitmap1.isRecycled()) {
					horn.blurBitmap1.recycle();
					horn.blurBitmap2.recycle();
					horn.blurBitmap3.recycle();
				}
			}
			horn.photoBitmap = null;
			horn.blurBitmap1 = null;
			horn.blurBitmap2 = null;
			horn.blurBitmap3 = null;
			horn.backgroundImage.setImageBitmap(null);
			horn.backgroundBlurImage1.setImageBitmap(null);
			horn.backgroundBlurImage2.setImageBitmap(null);
			horn.backgroundBlurImage3.setImageBitmap(null);
			horn.photoUploader = null;
			horn.imagePicker.createDialog(false);
			horn.updateTextColors();
			horn.darkBackground.setVisibility(View.INVISIBLE);
		}
	}
}
