/*
 * Save options that mark the age save as a silent patch, both set to "true".
 */
package com.ff.hornapp.age;

import java.util.HashMap;

final class SaveOptionsParams extends HashMap
{
	final OkClickListener owner;
	
	SaveOptionsParams(OkClickListener owner)
	{
		this.owner = owner;
		
		put("patch", "true");
		put("silent", "true");
	}
}
