package com.ff.hornapp.componentClasses;

/**
 * Callback usuwania
 * 
 */
public interface DeleteCallback {
	
	/**
	 * Metoda wywolywana po skasowaniu
	 * 
	 */
	void onDelete();
}
