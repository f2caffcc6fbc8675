/*
 * A request parameter map that starts with a single entry, validate set to the string "false", and
 * keeps the setup it was built for.
 */
package com.ff.hornapp.requests;

import java.util.HashMap;

/**
 * Klasa przechowuje parametry validate do requesta
 * 
 */

@SuppressWarnings("serial")
final class ValidationParams extends HashMap<String, Object> {
	final UserHornSetup source;

	ValidationParams(final UserHornSetup source) {
		super();
		this.source = source;
		put("validate", false + "");
	}
}
