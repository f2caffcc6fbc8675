/*
 * A one-entry map carrying "marked" as the string "true", along with a reference to its host
 * fragment.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class MarkedRequestParams extends HashMap
{
    final DetailFragment host;

    MarkedRequestParams(DetailFragment host)
    {
        super();
        this.host = host;

        this.put("marked", "true");
    }
}
