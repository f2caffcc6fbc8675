package com.ff.hornapp.componentClasses.helper;

/**
 * Interfejs callbacka pomocnika
 * 
 */
public interface OnCloseListener {
	
    /**
     * Metoda wywolywana gdy okno zamkniete zostalo
     * 
     */
    void onClose();
}
