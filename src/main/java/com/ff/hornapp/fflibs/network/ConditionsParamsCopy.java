package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

/**
 * Same layout as ConditionsParams: the given map is stored under "conditions" by reference.
 */
final class ConditionsParamsCopy extends HashMap {
	final HashMap conditions;
	final BaseRequest owner;
	
	ConditionsParamsCopy(BaseRequest models, HashMap mp) {
		owner = models;
		conditions = mp;
		put("conditions", conditions);
	}
}
