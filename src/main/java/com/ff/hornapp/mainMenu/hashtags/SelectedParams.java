/*
 * Value map that marks a hashtag model selected with "selected" = "1"; loadHashtags passes it to
 * RemoteModel.set.
 */
package com.ff.hornapp.mainMenu.hashtags;

import java.util.HashMap;

final class SelectedParams extends HashMap {
	final HashtagCategories categories;

	SelectedParams(HashtagCategories c)
	{
		this.categories=c;
		put("selected", "1");
	}
}
