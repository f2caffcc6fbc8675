/*
 * Option map carrying "validate" = "false"; loadHashtags passes it alongside SelectedParams.
 */
package com.ff.hornapp.mainMenu.hashtags;

import java.util.HashMap;

final class ValidateParams extends HashMap {
	final HashtagCategories categories;

	ValidateParams(HashtagCategories c)
	{
		this.categories=c;
		put("validate", "false");
	}
}
