package com.ff.hornapp.createHorn;

/**
 * Starts the hide step on the UI thread by going up through the listener chain to the activity.
 */
final class HelperHideTask implements Runnable {
	
	final HelperFadeListener fadeListener;

	HelperHideTask(final HelperFadeListener fadeListener) {
		super();
		this.fadeListener = fadeListener;
	}

	@Override
	public final void run() {
		fadeListener.fadeInTask.showTask.horn.runOnUiThread(new HideHelperRunnable(this));
	}
	
}
