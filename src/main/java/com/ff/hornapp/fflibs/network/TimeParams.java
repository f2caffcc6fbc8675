/*
 * Params map carrying a DateLabel's display text under "stringTime", keeping the owner and label.
 */
package com.ff.hornapp.fflibs.network;

import java.util.HashMap;

import com.ff.hornapp.fflibs.DateLabel;

final class TimeParams extends HashMap {
	final BaseRequest owner;
	final DateLabel timeInfo;
	
	TimeParams(BaseRequest models, DateLabel t) {
		owner = models;
		timeInfo = t;
		put("stringTime", t.displayText);
	}
}
