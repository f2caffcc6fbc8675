/*
 * Parameterless hook run once photo processing finishes, as ProcessingHideListener calls it.
 */
package com.ff.hornapp.createHorn;

public interface PhotoCallback {
	public abstract void run();
}
