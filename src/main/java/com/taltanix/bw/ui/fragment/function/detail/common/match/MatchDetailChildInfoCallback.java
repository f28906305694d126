package com.taltanix.bw.ui.fragment.function.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.viewmodel.ReplyCommentLists;

/**
 * Passes an observed value to one fragment handler, chosen by index. The value's type must match
 * the index: 0 takes a Match, 1 takes ReplyCommentLists, and anything else takes an ArrayList. A
 * mismatch throws ClassCastException.
 */
public final /* synthetic */ class MatchDetailChildInfoCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailChildInfoFragment fragment;

    public /* synthetic */ MatchDetailChildInfoCallback(MatchDetailChildInfoFragment matchDetailChildInfoFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return MatchDetailChildInfoFragment.onMatchChanged(this.fragment, (Match) obj);
            case 1:
                return MatchDetailChildInfoFragment.onReplyCommentsLoaded(this.fragment, (ReplyCommentLists) obj);
            // A null value passes the cast unchanged and reaches the handler as null.
            default:
                return MatchDetailChildInfoFragment.onItemsLoaded(this.fragment, (ArrayList) obj);
        }
    }
}
