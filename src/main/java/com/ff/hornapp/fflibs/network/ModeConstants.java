package com.ff.hornapp.fflibs.network;

/**
 * Codes passed to SaveListener.onResult: MODE_ERROR with the error map, MODE_CHANGED when the
 * model's data changed. The constructor is protected, so the class is not meant for plain
 * instantiation.
 */
public final class ModeConstants {
	public static final int MODE_ERROR = 1;
	public static final int MODE_CHANGED = 2;
	private static final int[] MODE_VALUES = {
		MODE_ERROR, MODE_CHANGED
	};
	
	protected ModeConstants() {
		
	}
}
