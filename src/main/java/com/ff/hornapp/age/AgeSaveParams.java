/*
 * Save values holding the picked age under "age", read from selectedAge when this map is built.
 */
package com.ff.hornapp.age;

import java.util.HashMap;

final class AgeSaveParams extends HashMap
{
	final OkClickListener owner;
	
	AgeSaveParams(OkClickListener owner)
	{
		this.owner = owner;
		
		put("age", this.owner.owner.selectedAge);
	}
}
