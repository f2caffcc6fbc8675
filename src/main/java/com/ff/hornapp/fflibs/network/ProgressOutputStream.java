/*
 * Counts bytes passing through a stream and reports progress to a response handler after each bulk
 * write. For example, writes of 4096 and then 1000 bytes report (4096, 4096) and then (5096,
 * 1000), as the running total and the chunk size.
 */
package com.ff.hornapp.fflibs.network;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {
	private final com.loopj.android.http.AsyncHttpResponseHandler handler;
	private int bytesWritten;

	public ProgressOutputStream(OutputStream out, 
			com.loopj.android.http.AsyncHttpResponseHandler handler) {
		super(out);
		this.handler = handler;
		bytesWritten = 0;
	}

	@Override
	public final void write(byte[] buffer, int offset, int count)
			throws IOException {
		// Forwarding happens before counting, so a write that throws is never reported.
		out.write(buffer, offset, count);
		bytesWritten += count;
		// Only the offset/count write is overridden; single-byte write(int) calls bypass the
		// counter.
		handler.onProgress(bytesWritten, count);
	}

}
