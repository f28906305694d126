/*
 * Inflates the user comment row and collects its root plus twelve child views into one object.
 * These are the author photo, the name-and-text view, the time, the like and reply counts and
 * layouts, a nested list and the reply toggle. The constructor only stores references; inflate
 * finds them in the inflated tree and requires each one to exist. Lookups run in a fixed order
 * inside a labelled block, and the first missing child breaks out to an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * CommentUserItemBinding holds the views of a user comment item.
 *
 */
public final class CommentUserItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView createdAt;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final LinearLayout likeLayout;

    /**
     * A RecyclerView nested inside each comment row, looked up by the generic recyclerView id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView replyCount;

    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final View replySpacer;

    @NonNull
    public final TextView userNameAndComment;

    @NonNull
    public final ImageView userPhoto;

    @NonNull
    public final LinearLayout viewRepliesLayout;

    @NonNull
    public final TextView viewRepliesTextView;

    /**
     * Callers must pass the views in this exact order. Several parameters share a type, so
     * swapping two TextViews or LinearLayouts still compiles and binds them to the wrong fields.
     */
    public CommentUserItemBinding(
            @NonNull LinearLayout rootView,

            @NonNull TextView createdAt,

            @NonNull LinearLayout dotLayout,

            @NonNull TextView likeCount,

            @NonNull LinearLayout likeLayout,

            @NonNull RecyclerView recyclerView,

            @NonNull TextView replyCount,

            @NonNull LinearLayout replyLayout,

            @NonNull View replySpacer,

            @NonNull TextView userNameAndComment,

            @NonNull ImageView userPhoto,

            @NonNull LinearLayout viewRepliesLayout,

            @NonNull TextView viewRespliesTextView
    ) {
        this.rootView = rootView;
        this.createdAt = createdAt;
        this.dotLayout = dotLayout;
        this.likeCount = likeCount;
        this.likeLayout = likeLayout;
        this.recyclerView = recyclerView;
        this.replyCount = replyCount;
        this.replyLayout = replyLayout;
        this.replySpacer = replySpacer;
        this.userNameAndComment = userNameAndComment;
        this.userPhoto = userPhoto;
        this.viewRepliesLayout = viewRepliesLayout;
        this.viewRepliesTextView = viewRespliesTextView;
    }

    @NonNull
    public static CommentUserItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated without attaching, so parent only supplies layout params and the
        // caller adds the row itself.
        android.view.View root = inflater.inflate(com.betway.scores.android.R.layout.adapter_item_comment_user, parent, false);

        // Each step sets id before its lookup, so breaking out of missingId leaves the failing
        // view's id here for the message.
        int id;
        // A normal pass returns from inside this labelled block, and every break jumps past it to
        // the throw. Code after the block therefore runs only on failure.
        missingId:
        {
            id = com.betway.scores.android.R.id.createdAt;
            TextView createdAt = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.createdAt);
            if (createdAt == null) break missingId;

            id = com.betway.scores.android.R.id.dotLayout;
            LinearLayout dotLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.dotLayout);
            if (dotLayout == null) break missingId;

            id = com.betway.scores.android.R.id.likeCount;
            TextView likeCount = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.likeCount);
            if (likeCount == null) break missingId;

            id = com.betway.scores.android.R.id.likeLayout;
            LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.likeLayout);
            if (likeLayout == null) break missingId;

            id = com.betway.scores.android.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.recyclerView);
            if (recyclerView == null) break missingId;

            id = com.betway.scores.android.R.id.replyCount;
            TextView replyCount = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.replyCount);
            if (replyCount == null) break missingId;

            id = com.betway.scores.android.R.id.replyLayout;
            LinearLayout replyLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.replyLayout);
            if (replyLayout == null) break missingId;

            id = com.betway.scores.android.R.id.replySpacer;
            View replySpacer = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.replySpacer);
            if (replySpacer == null) break missingId;

            // seeTranslation must be present for inflate to succeed, yet it is not passed to the
            // constructor, so the binding gives no access to it.
            id = com.betway.scores.android.R.id.seeTranslation;
            TextView seeTranslation = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.seeTranslation);
            if (seeTranslation == null) break missingId;

            id = com.betway.scores.android.R.id.userNameAndUserComment;
            TextView userNameAndComment = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.userNameAndUserComment);
            if (userNameAndComment == null) break missingId;

            id = com.betway.scores.android.R.id.userPhoto;
            ImageView userPhoto = (ImageView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.userPhoto);
            if (userPhoto == null) break missingId;

            id = com.betway.scores.android.R.id.viewRepliesLayout;
            LinearLayout viewRepliesLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.viewRepliesLayout);
            if (viewRepliesLayout == null) break missingId;

            id = com.betway.scores.android.R.id.viewRepliesTextView;
            TextView viewRepliesTextView = (TextView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.viewRepliesTextView);
            if (viewRepliesTextView == null) break missingId;

            // The root is cast to LinearLayout. A layout with another root type throws
            // ClassCastException here instead of the missing-view exception.
            return new CommentUserItemBinding((LinearLayout) root, createdAt, dotLayout, likeCount, likeLayout, recyclerView, replyCount, replyLayout, replySpacer, userNameAndComment, userPhoto, viewRepliesLayout, viewRepliesTextView);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a missing
        // likeCount gives a message ending in id/likeCount.
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /** The comment adapters' name for the author-and-text view. */
    @NonNull
    public TextView getUserNameAndUserComment() {
        return userNameAndComment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
