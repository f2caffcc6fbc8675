/*
 * Options for set, with silent set to "true"; used alongside SetAgeParams.
 */
package com.ff.hornapp.age;

import java.util.HashMap;

final class SetSilentParams extends HashMap
{
	final AgeFlowCallback owner;
	
	SetSilentParams(AgeFlowCallback owner)
	{
		this.owner = owner;
		
		put("silent", "true");
	}
}
