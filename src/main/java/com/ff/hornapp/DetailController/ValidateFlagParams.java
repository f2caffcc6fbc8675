/*
 * A one-entry map whose only entry sets "validate" to the string "false".
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ValidateFlagParams extends HashMap
{
    final DetailFragment host;

    ValidateFlagParams(DetailFragment host)
    {
        super();
        this.host = host;

        this.put("validate", "false");
    }
}
