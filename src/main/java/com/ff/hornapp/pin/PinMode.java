/*
 * Integer constants for the two PinFragment modes, passed to setOptions.
 */
package com.ff.hornapp.pin;

public final class PinMode
{
	// public members
	public static final int MODE_CREATE = 1;
	public static final int MODE_ENTER = 2;

	// all modes
	private static final int[] MODES =
	{
		MODE_CREATE,
		MODE_ENTER
	};

	// construction
	protected PinMode()
	{
	}
}
