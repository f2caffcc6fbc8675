package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class EmptyCommentIdsParams extends HashMap
{
    final ScrollToNextCommentRunnable host;

    EmptyCommentIdsParams(ScrollToNextCommentRunnable host)
    {
        super();
        this.host = host;

        this.put("cid", "");
        // Both "cid" and "pcid" are reset together.
        this.put("pcid", "");
    }
}
