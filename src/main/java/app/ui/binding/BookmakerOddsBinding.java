/*
 * Holds the views of one bookmaker odds row: a logo layout and three odds slots, each a container
 * with a primary and a secondary text. The static bind method looks up each child by id under a
 * given root in a fixed order. It either returns a binding holding all of them or throws
 * NullPointerException naming the first id it could not find. The root is cast to LinearLayout and
 * stored twice, as root and as container, so getRoot and getOdds hand back the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.betway.scores.android.R;

/**
 * Every view field is final and set once in the constructor, so a binding never changes which
 * views it points at; rebinding means building a new instance.
 */
public final class BookmakerOddsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * When built by bind, this is the same LinearLayout object as container.
     */
    public final LinearLayout root;

    /**
     * Looked up first in bind, so a row with no bookmakerLogo child fails before anything else is
     * checked, and the exception names bookmakerLogo.
     */
    public final LinearLayout bookmakerLogo;

    /**
     * Backs getOdds; bind fills it with the root itself rather than with a child found by id.
     */
    public final LinearLayout container;

    /**
     * Found under id odds1; odds1Primary and odds1Secondary are found under odds1a and odds1b.
     */
    public final LinearLayout odds1Container;

    public final TextView odds1Primary;

    public final TextView odds1Secondary;

    /**
     * Slots 2 and 3 follow the same pattern as slot 1, with ids odds2, odds2a, odds2b and odds3,
     * odds3a, odds3b.
     */
    public final LinearLayout odds2Container;

    public final TextView odds2Primary;

    public final TextView odds2Secondary;

    public final LinearLayout odds3Container;

    public final TextView odds3Primary;

    public final TextView odds3Secondary;

    /**
     * Stores the arguments as given, with no null or type checks; only bind guarantees that every
     * view is present.
     */
    public BookmakerOddsBinding(
            LinearLayout root,
            LinearLayout bookmakerLogo,
            LinearLayout container,
            LinearLayout odds1Container,
            TextView odds1Primary,
            TextView odds1Secondary,
            LinearLayout odds2Container,
            TextView odds2Primary,
            TextView odds2Secondary,
            LinearLayout odds3Container,
            TextView odds3Primary,
            TextView odds3Secondary) {
        this.root = root;
        this.bookmakerLogo = bookmakerLogo;
        this.container = container;
        this.odds1Container = odds1Container;
        this.odds1Primary = odds1Primary;
        this.odds1Secondary = odds1Secondary;
        this.odds2Container = odds2Container;
        this.odds2Primary = odds2Primary;
        this.odds2Secondary = odds2Secondary;
        this.odds3Container = odds3Container;
        this.odds3Primary = odds3Primary;
        this.odds3Secondary = odds3Secondary;
    }

    /**
     * Returns the root passed in; for a binding from bind this is the bound view itself.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Creates a BookmakerOddsBinding by finding views in the inflated root.
     * @param root The inflated root view
     * @return BookmakerOddsBinding with all views found
     * @throws NullPointerException if any required view is not found
     */
    public static BookmakerOddsBinding bind(View root) {
        // id always holds the id about to be looked up, so the throw at the end reports the lookup
        // that returned null.
        int id = R.id.bookmakerLogo;
        // findChildViewById searches the views below root, not root itself, and returns null on no
        // match; the cast throws ClassCastException if a view under this id has another class.
        LinearLayout bookmakerLogo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.bookmakerLogo);
        if (bookmakerLogo != null) {
            // The cast of root happens only after the logo is found. A root that is not a
            // LinearLayout throws ClassCastException here instead of the NullPointerException
            // below.
            LinearLayout container = (LinearLayout) root;

            // Each nested if checks one more child; a null at any level skips every later lookup
            // and falls through to the throw.
            id = R.id.odds1;
            LinearLayout odds1Container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds1);
            if (odds1Container != null) {
                id = R.id.odds1a;
                TextView odds1Primary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds1a);
                if (odds1Primary != null) {
                    id = R.id.odds1b;
                    TextView odds1Secondary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds1b);
                    if (odds1Secondary != null) {
                        id = R.id.odds2;
                        LinearLayout odds2Container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds2);
                        if (odds2Container != null) {
                            id = R.id.odds2a;
                            TextView odds2Primary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds2a);
                            if (odds2Primary != null) {
                                id = R.id.odds2b;
                                TextView odds2Secondary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds2b);
                                if (odds2Secondary != null) {
                                    id = R.id.odds3;
                                    LinearLayout odds3Container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds3);
                                    if (odds3Container != null) {
                                        id = R.id.odds3a;
                                        TextView odds3Primary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds3a);
                                        if (odds3Primary != null) {
                                            id = R.id.odds3b;
                                            TextView odds3Secondary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.odds3b);
                                            if (odds3Secondary != null) {
                                                // root and container get the same object, which is
                                                // why getRoot and getOdds agree.
                                                return new BookmakerOddsBinding(
                                                        container,
                                                        bookmakerLogo,
                                                        container,
                                                        odds1Container,
                                                        odds1Primary,
                                                        odds1Secondary,
                                                        odds2Container,
                                                        odds2Primary,
                                                        odds2Secondary,
                                                        odds3Container,
                                                        odds3Primary,
                                                        odds3Secondary
                                                );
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
        // Reached only when some lookup returned null. Example: if odds1 and odds1a exist but
        // odds1b is missing, id was last set to odds1b, and the message gives that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    // The row's views under their layout ids (odds, odds1, odds1a, ...), as the odds lists read them.
    public LinearLayout getOdds() {
        return container;
    }

    public LinearLayout getOdds1() {
        return odds1Container;
    }

    /**
     * Suffix a maps to the primary text and suffix b to the secondary one, matching the pairs bind
     * builds from odds1a and odds1b.
     */
    public TextView getOdds1a() {
        return odds1Primary;
    }

    public TextView getOdds1b() {
        return odds1Secondary;
    }

    public LinearLayout getOdds2() {
        return odds2Container;
    }

    public TextView getOdds2a() {
        return odds2Primary;
    }

    public TextView getOdds2b() {
        return odds2Secondary;
    }

    /**
     * Returns the third slot's container, found under id odds3.
     */
    public LinearLayout getOdds3() {
        return odds3Container;
    }

    public TextView getOdds3a() {
        return odds3Primary;
    }

    public TextView getOdds3b() {
        return odds3Secondary;
    }
}
