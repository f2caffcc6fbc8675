/*
 * A request map that blanks both "cid" and "pcid" with empty strings. It is applied after the
 * linked comment has been scrolled to.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class EmptyCommentIdsParams extends HashMap
{
    final ScrollToLinkedCommentRunnable host;

    EmptyCommentIdsParams(ScrollToLinkedCommentRunnable host)
    {
        super();
        this.host = host;

        this.put("cid", "");
        this.put("pcid", "");
    }
}
