package com.ff.hornapp.createHorn;

/**
 * Callback that CHEditText calls each time a finger is lifted from it.
 */
public interface OnTapListener {

	public void onTap();
}
