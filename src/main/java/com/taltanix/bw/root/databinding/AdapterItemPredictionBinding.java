/*
 * Binds the adapter_item_prediction layout to typed fields so callers reach its 23 child views
 * without their own lookups. Either inflate overload inflates the layout and then calls bind,
 * which looks up each required child by id in a fixed order and casts it to its expected widget
 * type. The first lookup that returns null stops the chain and throws a NullPointerException
 * naming that id, so a returned binding never holds a null field. All field references are final
 * and set once by the private constructor.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the root through
 * getRoot without knowing this layout.
 */
public final class AdapterItemPredictionBinding implements ViewBinding {
    /**
     * The inflated layout root, exposed only through getRoot; bind casts it to LinearLayout, so a
     * layout whose root is another type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * Both containers are held at once and this class sets no visibility on them, so any switching
     * between the two is left to the code using the binding.
     */
    public final LinearLayout predictionsPartVote;
    public final LinearLayout predictionsPartVoted;
    /**
     * Title TextViews; bind requires all four to exist even when a caller fills only some of them.
     */
    public final TextView predictionsVoteTitle1;
    public final TextView predictionsVoteTitle2;
    public final TextView predictionsVotedTitle1;
    public final TextView predictionsVotedTitle2;
    /**
     * vote1, vote2 and voteX are LinearLayout rows; their icon and text children are bound as
     * separate fields, so callers need no lookups inside the rows.
     */
    public final LinearLayout vote1;
    public final ImageView vote1Icon;
    public final TextView vote1Team;
    public final LinearLayout vote2;
    public final ImageView vote2Icon;
    public final TextView vote2Team;
    public final LinearLayout voteX;
    public final TextView voteXDraw;
    public final ImageView voted1Icon;
    public final ImageView voted2Icon;
    public final LinearLayout votedDraw;
    /**
     * Percent TextViews and ProgressBars are bound by id only; the binding writes no text or
     * progress values itself.
     */
    public final TextView votedDrawPercent;
    public final ProgressBar votedDrawProgress;
    public final TextView votedTeam1Percent;
    public final ProgressBar votedTeam1Progress;
    public final TextView votedTeam2Percent;
    public final ProgressBar votedTeam2Progress;
    /**
     * Private so instances come only from bind, after every argument has been checked for null.
     * Many parameters share a type, so a swapped argument would still compile; the order must
     * match the call in bind.
     */
    private AdapterItemPredictionBinding(LinearLayout rootView, LinearLayout predictionsPartVote, LinearLayout predictionsPartVoted, TextView predictionsVoteTitle1, TextView predictionsVoteTitle2, TextView predictionsVotedTitle1, TextView predictionsVotedTitle2, LinearLayout vote1, ImageView vote1Icon, TextView vote1Team, LinearLayout vote2, ImageView vote2Icon, TextView vote2Team, LinearLayout voteX, TextView voteXDraw, ImageView voted1Icon, ImageView voted2Icon, LinearLayout votedDraw, TextView votedDrawPercent, ProgressBar votedDrawProgress, TextView votedTeam1Percent, ProgressBar votedTeam1Progress, TextView votedTeam2Percent, ProgressBar votedTeam2Progress) {
        this.rootView = rootView;
        this.predictionsPartVote = predictionsPartVote;
        this.predictionsPartVoted = predictionsPartVoted;
        this.predictionsVoteTitle1 = predictionsVoteTitle1;
        this.predictionsVoteTitle2 = predictionsVoteTitle2;
        this.predictionsVotedTitle1 = predictionsVotedTitle1;
        this.predictionsVotedTitle2 = predictionsVotedTitle2;
        this.vote1 = vote1;
        this.vote1Icon = vote1Icon;
        this.vote1Team = vote1Team;
        this.vote2 = vote2;
        this.vote2Icon = vote2Icon;
        this.vote2Team = vote2Team;
        this.voteX = voteX;
        this.voteXDraw = voteXDraw;
        this.voted1Icon = voted1Icon;
        this.voted2Icon = voted2Icon;
        this.votedDraw = votedDraw;
        this.votedDrawPercent = votedDrawPercent;
        this.votedDrawProgress = votedDrawProgress;
        this.votedTeam1Percent = votedTeam1Percent;
        this.votedTeam1Progress = votedTeam1Progress;
        this.votedTeam2Percent = votedTeam2Percent;
        this.votedTeam2Progress = votedTeam2Progress;
    }

    /**
     * Covariant override returning LinearLayout, so callers can use layout methods on the root
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element of the XML are
     * ignored.
     */
    public static AdapterItemPredictionBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because the view is then added to it
     * directly.
     */
    public static AdapterItemPredictionBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which is
        // what bind needs; a non-null parent still supplies the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.adapter_item_prediction, viewGroup, false);
        // The view is attached before bind runs, so it stays in viewGroup even if bind then throws
        // for a missing child.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects the layout root itself: each id is searched below view, and view becomes the root
     * field. Each step runs only when the previous view was found.
     */
    public static AdapterItemPredictionBinding bind( View view) {
        // i holds the id of the lookup just attempted, so when the chain breaks it names the
        // missing view. Example: if predictionsPartVote and predictionsPartVoted are found but
        // predictionsVoteTitle1 is not, i is R.id.predictionsVoteTitle1 in the exception message.
        int i = R.id.predictionsPartVote;
        // findChildViewById searches the descendants of view, not view itself, so every id here
        // must belong to a child of the root.
        LinearLayout predictionsPartVote = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (predictionsPartVote != null) {
            i = R.id.predictionsPartVoted;
            LinearLayout predictionsPartVoted = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (predictionsPartVoted != null) {
                i = R.id.predictionsVoteTitle1;
                // The cast runs before the null check: a view with this id that is not a TextView
                // throws ClassCastException here instead of the message at the end.
                TextView predictionsVoteTitle1 = (TextView) ViewBindings.findChildViewById(view, i);
                if (predictionsVoteTitle1 != null) {
                    i = R.id.predictionsVoteTitle2;
                    TextView predictionsVoteTitle2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (predictionsVoteTitle2 != null) {
                        i = R.id.predictionsVotedTitle1;
                        TextView predictionsVotedTitle1 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (predictionsVotedTitle1 != null) {
                            i = R.id.predictionsVotedTitle2;
                            TextView predictionsVotedTitle2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (predictionsVotedTitle2 != null) {
                                // The lookup order decides which id is reported when several are
                                // missing; if both vote1 and vote2 are absent, only vote1 is named
                                // because the chain stops there.
                                i = R.id.vote1;
                                LinearLayout vote1 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (vote1 != null) {
                                    i = R.id.vote1Icon;
                                    ImageView vote1Icon = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (vote1Icon != null) {
                                        i = R.id.vote1Team;
                                        TextView vote1Team = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (vote1Team != null) {
                                            i = R.id.vote2;
                                            LinearLayout vote2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (vote2 != null) {
                                                i = R.id.vote2Icon;
                                                ImageView vote2Icon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (vote2Icon != null) {
                                                    i = R.id.vote2Team;
                                                    TextView vote2Team = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (vote2Team != null) {
                                                        // voteX is looked up after both team rows, so its
                                                        // absence is reported only when vote1 and vote2 with
                                                        // their children were all found.
                                                        i = R.id.voteX;
                                                        LinearLayout voteX = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (voteX != null) {
                                                            i = R.id.voteXDraw;
                                                            TextView voteXDraw = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (voteXDraw != null) {
                                                                i = R.id.voted1Icon;
                                                                ImageView voted1Icon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (voted1Icon != null) {
                                                                    i = R.id.voted2Icon;
                                                                    ImageView voted2Icon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (voted2Icon != null) {
                                                                        i = R.id.votedDraw;
                                                                        LinearLayout votedDraw = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (votedDraw != null) {
                                                                            i = R.id.votedDrawPercent;
                                                                            TextView votedDrawPercent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (votedDrawPercent != null) {
                                                                                i = R.id.votedDrawProgress;
                                                                                ProgressBar votedDrawProgress = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                if (votedDrawProgress != null) {
                                                                                    i = R.id.votedTeam1Percent;
                                                                                    TextView votedTeam1Percent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (votedTeam1Percent != null) {
                                                                                        i = R.id.votedTeam1Progress;
                                                                                        ProgressBar votedTeam1Progress = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                        if (votedTeam1Progress != null) {
                                                                                            i = R.id.votedTeam2Percent;
                                                                                            TextView votedTeam2Percent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (votedTeam2Percent != null) {
                                                                                                i = R.id.votedTeam2Progress;
                                                                                                ProgressBar votedTeam2Progress = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                                // votedTeam2Progress is the last lookup; passing
                                                                                                // this check means all 23 views are non-null.
                                                                                                if (votedTeam2Progress != null) {
                                                                                                    // view is cast to LinearLayout only here, after
                                                                                                    // every child lookup succeeded, so a wrong root type
                                                                                                    // is reported only when the children are all
                                                                                                    // present.
                                                                                                    return new AdapterItemPredictionBinding((LinearLayout) view, predictionsPartVote, predictionsPartVoted, predictionsVoteTitle1, predictionsVoteTitle2, predictionsVotedTitle1, predictionsVotedTitle2, vote1, vote1Icon, vote1Team, vote2, vote2Icon, vote2Team, voteX, voteXDraw, voted1Icon, voted2Icon, votedDraw, votedDrawPercent, votedDrawProgress, votedTeam1Percent, votedTeam1Progress, votedTeam2Percent, votedTeam2Progress);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed step; getResourceName gives the package:type/entry form of i, so
        // the message identifies the exact id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
