/*
 * Holds two trios of away, description and home texts, one named event and one named header, plus
 * a header layout and a team icon. The static bind method looks up each child by id under the
 * given root, nesting one null check per view. It returns a complete binding only when all eight
 * are found, and otherwise throws NullPointerException naming the first missing id. The root is
 * cast to LinearLayout and returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.betway.scores.android.R;

public final class EventHeaderBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    /**
     * With eventDescription and eventHome, one of the two trios of texts that bind requires.
     */
    public final TextView eventAway;

    public final TextView eventDescription;

    public final TextView eventHome;

    public final LinearLayout header;

    /**
     * With headerDescription and headerHome, the second trio; bind requires all three like the
     * event ones.
     */
    public final TextView headerAway;

    public final TextView headerDescription;

    public final TextView headerHome;

    public final ImageView teamIcon;

    /**
     * Stores the views as given, without null checks; only bind ensures that they exist.
     */
    public EventHeaderBinding(
            LinearLayout root,
            TextView eventAway,
            TextView eventDescription,
            TextView eventHome,
            LinearLayout header,
            TextView headerAway,
            TextView headerDescription,
            TextView headerHome,
            ImageView teamIcon) {
        this.root = root;
        this.eventAway = eventAway;
        this.eventDescription = eventDescription;
        this.eventHome = eventHome;
        this.header = header;
        this.headerAway = headerAway;
        this.headerDescription = headerDescription;
        this.headerHome = headerHome;
        this.teamIcon = teamIcon;
    }

    /**
     * Looks up the children in the order eventAway, eventDescription, eventHome, header,
     * headerAway, headerDescription, headerHome, teamIcon, which decides the id reported when more
     * than one is missing.
     */
    public static EventHeaderBinding bind(View root) {
        // id is updated before each lookup so that the final throw can name the view that was not
        // found.
        int id = R.id.eventAway;
        TextView eventAway = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.eventAway);
        if (eventAway != null) {
            id = R.id.eventDescription;
            TextView eventDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.eventDescription);
            if (eventDescription != null) {
                id = R.id.eventHome;
                TextView eventHome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.eventHome);
                if (eventHome != null) {
                    id = R.id.header;
                    LinearLayout header = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.header);
                    if (header != null) {
                        id = R.id.headerAway;
                        TextView headerAway = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.headerAway);
                        if (headerAway != null) {
                            id = R.id.headerDescription;
                            TextView headerDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.headerDescription);
                            if (headerDescription != null) {
                                id = R.id.headerHome;
                                TextView headerHome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.headerHome);
                                if (headerHome != null) {
                                    id = R.id.teamIcon;
                                    ImageView teamIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,R.id.teamIcon);
                                    if (teamIcon != null) {
                                        // The root cast runs only after all eight children were
                                        // found; a root that is not a LinearLayout then throws
                                        // ClassCastException.
                                        return new EventHeaderBinding(
                                                (LinearLayout) root,
                                                eventAway,
                                                eventDescription,
                                                eventHome,
                                                header,
                                                headerAway,
                                                headerDescription,
                                                headerHome,
                                                teamIcon
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if eventAway and eventDescription are found but eventHome is not, id holds
        // eventHome and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
