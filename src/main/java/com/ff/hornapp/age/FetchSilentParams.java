/*
 * Fetch options for the current user, with silent set to the string "true".
 */
package com.ff.hornapp.age;

import java.util.HashMap;

final class FetchSilentParams extends HashMap
{
	final AgeFlowCallback owner;
	
	FetchSilentParams(AgeFlowCallback owner)
	{
		this.owner = owner;
		
		put("silent", "true");
	}
}
