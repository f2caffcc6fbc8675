/*
 * Values for set that put nage on the current user as the string "0".
 */
package com.ff.hornapp.age;

import java.util.HashMap;

final class SetAgeParams extends HashMap
{
	final AgeFlowCallback owner;
	
	SetAgeParams(AgeFlowCallback owner)
	{
		this.owner = owner;
		
		put("nage", "0");
	}
}
