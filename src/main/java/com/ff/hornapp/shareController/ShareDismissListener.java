/*
 * Callback invoked when the share panel finishes its animated dismissal.
 */
package com.ff.hornapp.shareController;

public interface ShareDismissListener {
	public void onDismiss();
}
