/*
 * Local values set on a freshly posted comment: votes "0", the author nickname, and, for a reply,
 * the replied-to comment's nickname looked up in commentsSource.
 */
package com.ff.hornapp.DetailController;

import java.util.HashMap;

final class CommentVotesMap extends HashMap {
    final String nickname;
    final CommentPostCallback outer;

    CommentVotesMap(CommentPostCallback outer, String nickName) {
        super();
        this.outer = outer;
        this.nickname = nickName;
        put("svotes", "0");
        put("nickname", nickName);
        if (outer.commentId != null) {
            put("reply_to_nickname", outer.outer.fragment.commentsSource.findById(outer.commentId).getValue("nickname"));
        }
    }
}
