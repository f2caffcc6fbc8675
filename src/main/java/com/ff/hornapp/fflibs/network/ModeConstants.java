package com.ff.hornapp.fflibs.network;

/**
 * Mode values 1 and 2; the constructor is protected, so the class is not meant for plain
 * instantiation.
 */
public final class ModeConstants {
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	private static final int[] MODE_VALUES = {
		MODE_ONE, MODE_TWO
	};
	
	protected ModeConstants() {
		
	}
}
