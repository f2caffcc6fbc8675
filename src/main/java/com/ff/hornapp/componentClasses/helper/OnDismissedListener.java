package com.ff.hornapp.componentClasses.helper;

/**
 * Callback okna ukrywania
 * 
 */
public interface OnDismissedListener {
	
    /**
     * Metoda wywolywana gdy okno ukryte zostalo
     * 
     */
    void onDismissed();
}
