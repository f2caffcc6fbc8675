/*
 * A one-entry map that sets "validate" to the string "false". It is passed with
 * EmptyCommentIdsParams when the comment ids are cleared.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ValidateFalseParams extends HashMap
{
    final ScrollToLinkedCommentRunnable host;

    ValidateFalseParams(ScrollToLinkedCommentRunnable host)
    {
        super();
        this.host = host;

        this.put("validate", "false");
    }
}
