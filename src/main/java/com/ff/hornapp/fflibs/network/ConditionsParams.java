/*
 * Wraps a conditions map as the single entry "conditions", keeping the owning request alongside.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

final class ConditionsParams extends HashMap {
	final HashMap conditions;
	final BaseRequest owner;
	
	ConditionsParams(BaseRequest models, HashMap mp) {
		owner = models;
		conditions = mp;
		put("conditions", conditions);
	}
}
