/*
 * Function1 callback that delivers comment data to MatchDetailChildCommentUsersFragment using four
 * codes. Codes 0 and 1 pass a raw ArrayList to replace or append the root comments, code 2 passes
 * a created-reply response, and any other code passes an edit response.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment;
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchDetailChildCommentUsersFunction  implements Function1 {
    public final MatchDetailChildCommentUsersFragment fragment;
    public final int branch;

    public MatchDetailChildCommentUsersFunction(MatchDetailChildCommentUsersFragment matchDetailChildCommentUsersFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildCommentUsersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the list itself is cast; its element types are not checked here. Codes 0 and 1
        // accept the same type, so swapping them is not caught by any cast and the list is
        // appended instead of replacing, or the reverse.
        switch (branch) {
            case 0:
                fragment.onRootCommentsReplaced((ArrayList) obj);
                return Unit.INSTANCE;
            case 1:
                fragment.onRootCommentsAppended((ArrayList) obj);
                return Unit.INSTANCE;
            case 2:
                fragment.onReplyCommentCreated((UserCreateReplyComment.Response) obj);
                return Unit.INSTANCE;
            default:
                fragment.onCommentEdited((UserEditComment.Response) obj);
                return Unit.INSTANCE;
        }
    }
}
