package com.ff.hornapp.componentClasses.helper;

import android.graphics.Bitmap;

/**
 * Listener wyniku zamazania bitmapy
 * 
 */
public interface BlurResultListener {
	
    /**
     * Metoda wywolywana gdy bitmapa rozmyta
     * 
     * @param bitmap
     *            Bitmapa. Moze byc null.
     */
    void onBlurred(Bitmap bitmap);
}
