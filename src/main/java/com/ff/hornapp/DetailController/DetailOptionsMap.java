/*
 * Raw HashMap of options tied to a DetailFragment, created with reset, remove and convertTime each
 * set to the string "true".
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class DetailOptionsMap extends HashMap
{
	final DetailFragment owner;
	
	DetailOptionsMap(DetailFragment owner)
	{
		this.owner = owner;
		
		put("reset", "true");
		put("remove", "true"); 
		put("convertTime", "true");
	}
}
