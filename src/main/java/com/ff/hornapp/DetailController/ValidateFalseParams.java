package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class ValidateFalseParams extends HashMap
{
    final ScrollToNextCommentRunnable host;

    ValidateFalseParams(ScrollToNextCommentRunnable host)
    {
        super();
        this.host = host;

        // Validation is off for the id reset, passed as the string "false".
        this.put("validate", "false");
    }
}
