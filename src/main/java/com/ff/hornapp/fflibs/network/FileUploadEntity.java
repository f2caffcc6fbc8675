/*
 * Uploads a file while reporting progress: writeTo wraps the destination stream in a
 * ProgressOutputStream, so each bulk write passes the running byte count to the handler's
 * onProgress.
 */
package com.ff.hornapp.fflibs.network;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.FileEntity;

public final class FileUploadEntity extends FileEntity {

	private com.loopj.android.http.AsyncHttpResponseHandler handler;

	public FileUploadEntity(File file, String contentType,
			com.loopj.android.http.AsyncHttpResponseHandler handler) {
		super(file, contentType);
		this.handler = handler;
	}

	@Override
	public final void writeTo(OutputStream out) throws IOException {
		// Logged once per writeTo call, before any bytes are sent.
		Log.d("Hornapp", "writeToOutputStream");
		super.writeTo(new ProgressOutputStream(out, handler));
	}

}
