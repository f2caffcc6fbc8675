/*
 * Params map with "validate" set to the string "false".
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class ValidateParams extends HashMap {
	final BaseRequest owner;
	
	ValidateParams(BaseRequest models) {
		owner = models;
		put("validate", "false");
	}
}
