package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

/**
 * Several holders under one name: a root view with four parts a to d (coach cards, stage headers,
 * result cards with content and three session headers), the sport card that bind() builds, and a
 * request builder (no root) that keeps the url and method set on it.
 */
public final class LineupCardBinding implements ViewBinding {
    private final View rootView;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    private final Object description;
    private final Object count;

    public String url;
    public String method;
    public Object body;

    public LineupCardBinding() {
        this(null, null, null, null, null, null, null);
    }

    public LineupCardBinding(View rootView, Object a, Object b, Object c, Object d) {
        this(rootView, a, b, c, d, null, null);
    }

    private LineupCardBinding(View rootView, Object a, Object b, Object c, Object d, Object description, Object count) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.description = description;
        this.count = count;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    // result card: content list and the practice, qualify and race headers
    public Object getContentWrapper() { return a; }
    public Object getHeaderPractice() { return b; }
    public Object getHeaderQualify() { return c; }
    public Object getHeaderRace() { return d; }

    // coach card: both coaches' names and team icons
    public Object getAwayCoach() { return a; }
    public Object getAwayTeamIcon() { return b; }
    public Object getHomeCoach() { return c; }
    public Object getHomeTeamIcon() { return d; }

    // stage header: date block, country, image and name
    public com.google.firebase.messaging.u_2 getDateBlock() { return (com.google.firebase.messaging.u_2) a; }
    public TextView getCountry() { return (TextView) b; }
    public ImageView getImage() { return (ImageView) c; }
    public TextView getName() { return (TextView) d; }

    // sport card built by bind()
    public Object getContainer() { return rootView; }
    public Object getSportPicture() { return a; }
    public Object getSportName() { return b; }
    public Object getFavouriteButton() { return c; }
    public Object getDescription() { return description; }
    public Object getCount() { return count; }

    // request builder
    public LineupCardBinding url(String url) {
        this.url = url;
        return this;
    }

    public LineupCardBinding method(String method, Object body) {
        this.method = method;
        this.body = body;
        return this;
    }

    @NonNull
    public static LineupCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sportPicture;
            ImageView sportPicture = ViewBindings.findChildViewById(rootView, id);
            if (sportPicture == null) {
                break missingId;
            }
            id = R.id.sportName;
            TextView sportName = ViewBindings.findChildViewById(rootView, id);
            if (sportName == null) {
                break missingId;
            }
            id = R.id.favouriteButton;
            ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favouriteButton == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            return new LineupCardBinding((LinearLayout) rootView, sportPicture, sportName, favouriteButton, null, description, count);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
