/*
 * Parameterless action hook, used by MenuItemCallback and as the next step of PhotoUploadCallback.
 */
package com.ff.hornapp.createHorn;

interface SimpleCallback {
	public abstract void run();
}
