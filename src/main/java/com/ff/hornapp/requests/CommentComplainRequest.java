/*
 * Complaint request for one comment, whose name is placed in the URL path.
 */
package com.ff.hornapp.requests;

public final class CommentComplainRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/Horn/Comment/" + this.name + "/Complain/";
    }
}
