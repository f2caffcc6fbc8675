/*
 * An options map that sets "validate" to "false" and "silent" to "true", both stored as strings.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ValidateSilentParams extends HashMap
{
    final DetailFragment host;

    ValidateSilentParams(DetailFragment host)
    {
        super();
        this.host = host;

        this.put("validate", "false");
        this.put("silent", "true");
    }
}
