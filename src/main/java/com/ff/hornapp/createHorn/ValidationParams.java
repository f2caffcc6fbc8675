package com.ff.hornapp.createHorn;

import java.util.HashMap;

/**
 * Options for a silent horn.set that skips validation.
 */
final class ValidationParams extends HashMap<String,Object> {
	
	final CreateHorn horn;
	
	ValidationParams(final CreateHorn horn) {
		super();
		this.horn = horn;
		put("validate","false");
		put("silent", "true");
	}
}
