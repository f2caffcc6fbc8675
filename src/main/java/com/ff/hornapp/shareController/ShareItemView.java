/*
 * Base view for one share target. It holds the model and a bitmap to share, plus its own selected
 * flag, which the label shows through its text style. Subclasses call the shareTo helper from
 * share to send the text and bitmap to a given app package.
 */
package com.ff.hornapp.shareController;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

public abstract class ShareItemView extends LinearLayout {
	private Bitmap photoToLoad;
	private boolean selected = false;
	private RemoteModel model;

	public ShareItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Children are found by tag, so layouts must tag the label "descr" and the icon "icon"; a
	 * missing tag gives null.
	 */
	public TextView getDescr() {
		return ((TextView) findViewWithTag("descr"));
	}

	public ImageView getIcon() {
		return ((ImageView) findViewWithTag("icon"));
	}

	public RemoteModel getModel() {
		return model;
	}

	public Bitmap getPhotoToLoad() {
		return photoToLoad;
	}

	/**
	 * Overrides View's selection accessors with a private field. super.setSelected is not called,
	 * so the view's own selected drawable state stays unchanged.
	 */
	public boolean isSelected() {
		return selected;
	}

	public abstract void share();

	/**
	 * Sends the horn's text and its snapshot to the app in targetPackage; when that app is not
	 * installed, the system chooser offers the same intent to any app that can send it.
	 */
	protected final void shareTo(String targetPackage) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		if (model != null) {
			intent.putExtra(Intent.EXTRA_TEXT, (String) model.getValue("message"));
		}
		if (photoToLoad != null) {
			// The bitmap is saved to the shared image store under the title "horn". A null result
			// leaves the intent as plain text with no stream.
			String uri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), photoToLoad, "horn", null);
			if (uri != null) {
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
			}
		}
		intent.setPackage(targetPackage);
		// resolveActivity returns null when nothing in the target package accepts the intent. The
		// package is then cleared and a chooser titled with the label text is started.
		if (intent.resolveActivity(getContext().getPackageManager()) == null) {
			intent.setPackage(null);
			intent = Intent.createChooser(intent, getDescr().getText());
		}
		getContext().startActivity(intent);
	}

	public void setModel(RemoteModel model) {
		this.model = model;
	}

	public void setPhotoToLoad(Bitmap photoToLoad) {
		this.photoToLoad = photoToLoad;
	}

	/**
	 * The solid style marks a selected item and the light style an unselected one.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		TextView descr = (TextView) findViewWithTag("descr");
		if (selected)
			descr.setTextAppearance(getContext(),
                    R.style.ShareViewSolidItem);
		else
			descr.setTextAppearance(getContext(),
                    R.style.ShareViewLightItem);
	}


}
