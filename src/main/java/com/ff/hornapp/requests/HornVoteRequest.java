/*
 * Vote request for one horn, whose name is placed in the URL path.
 */
package com.ff.hornapp.requests;

public final class HornVoteRequest extends ErrorHandlingRequest {
    @Override
    public final String getUrl() {
        return "/request/v1/Horn/" + this.name + "/Vote/";
    }
}
