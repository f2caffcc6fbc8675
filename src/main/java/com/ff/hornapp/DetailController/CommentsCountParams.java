/*
 * A one-entry request map that holds the given list's size under "scomms" as a decimal string, so
 * 12 items give "12".
 */
package com.ff.hornapp.DetailController;

import java.util.ArrayList;
import java.util.HashMap;

final class CommentsCountParams extends HashMap
{
    final DetailFragment host;
    final ArrayList list;

    CommentsCountParams(DetailFragment host, ArrayList list)
    {
        super();
        this.host = host;
        this.list = list;

        this.put("scomms", String.valueOf(list.size()));
    }
}
