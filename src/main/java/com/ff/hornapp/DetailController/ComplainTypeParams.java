/*
 * A one-entry request body that sets the complaint "type" to the string "0" for
 * ComplainConfirmListener's post.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ComplainTypeParams extends HashMap
{
    final ComplainConfirmListener host;

    ComplainTypeParams(ComplainConfirmListener host)
    {
        super();
        this.host = host;

        this.put("type", "0");
    }
}
