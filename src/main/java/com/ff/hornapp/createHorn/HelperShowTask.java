package com.ff.hornapp.createHorn;

/**
 * Posted by a Handler; hands the fade-in over to the UI thread.
 */
final class HelperShowTask implements Runnable {

	final CreateHorn horn;
	
	HelperShowTask(final CreateHorn horn ) {
		super();
		this.horn = horn;
	}

	@Override
	public final void run() {
		horn.runOnUiThread(new HelperFadeInTask(this));
	}
}
