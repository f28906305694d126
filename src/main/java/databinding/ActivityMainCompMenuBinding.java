/*
 * Holds typed references to the bottom menu's twenty required views: icon, row and label triples
 * for the Apuestas, favourites, live, play and scores entries, a media icon and label, a news row,
 * and the two sum text views. bind looks them up in field order beneath the root and constructs
 * the binding only when every one is found. The first missing id ends the lookups and is reported
 * in a NullPointerException. The binding only holds references and sets no text, icons or
 * listeners.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * All fields are final and set once by the constructor, so this binding is tied to the single tree
 * it was bound from.
 */
public final class ActivityMainCompMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each entry has its image, its clickable row layout and its text as separate required views,
     * all of which must be present in the layout.
     */
    @NonNull
    public final ImageView menuApuestasImage;

    @NonNull
    public final LinearLayout menuApuestasLayout;

    @NonNull
    public final TextView menuApuestasText;

    @NonNull
    public final ImageView menuFavouritesImage;

    @NonNull
    public final LinearLayout menuFavouritesLayout;

    @NonNull
    public final TextView menuFavouritesText;

    @NonNull
    public final ImageView menuLiveImage;

    @NonNull
    public final LinearLayout menuLiveLayout;

    @NonNull
    public final TextView menuLiveText;

    /**
     * Media has an image and text but no layout field here, and news has only a layout; bind
     * checks exactly these views, so the layout must keep those ids even though they do not form
     * matching triples.
     */
    @NonNull
    public final ImageView menuMediaImage;

    @NonNull
    public final TextView menuMediaText;

    @NonNull
    public final LinearLayout menuNewsLayout;

    @NonNull
    public final ImageView menuPlayImage;

    @NonNull
    public final LinearLayout menuPlayLayout;

    @NonNull
    public final TextView menuPlayText;

    @NonNull
    public final ImageView menuScoresImage;

    @NonNull
    public final LinearLayout menuScoresLayout;

    @NonNull
    public final TextView menuScoresText;

    /**
     * The two sum views are plain TextViews; whatever counts they show are written by other code.
     */
    @NonNull
    public final TextView tvFavouritesSum;

    @NonNull
    public final TextView tvLiveSum;

    public ActivityMainCompMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuApuestasImage, @NonNull LinearLayout menuApuestasLayout, @NonNull TextView menuApuestasText, @NonNull ImageView menuFavouritesImage, @NonNull LinearLayout menuFavouritesLayout, @NonNull TextView menuFavouritesText, @NonNull ImageView menuLiveImage, @NonNull LinearLayout menuLiveLayout, @NonNull TextView menuLiveText, @NonNull ImageView menuMediaImage, @NonNull TextView menuMediaText, @NonNull LinearLayout menuNewsLayout, @NonNull ImageView menuPlayImage, @NonNull LinearLayout menuPlayLayout, @NonNull TextView menuPlayText, @NonNull ImageView menuScoresImage, @NonNull LinearLayout menuScoresLayout, @NonNull TextView menuScoresText, @NonNull TextView tvFavouritesSum, @NonNull TextView tvLiveSum) {
        this.rootView = rootView;
        this.menuApuestasImage = menuApuestasImage;
        this.menuApuestasLayout = menuApuestasLayout;
        this.menuApuestasText = menuApuestasText;
        this.menuFavouritesImage = menuFavouritesImage;
        this.menuFavouritesLayout = menuFavouritesLayout;
        this.menuFavouritesText = menuFavouritesText;
        this.menuLiveImage = menuLiveImage;
        this.menuLiveLayout = menuLiveLayout;
        this.menuLiveText = menuLiveText;
        this.menuMediaImage = menuMediaImage;
        this.menuMediaText = menuMediaText;
        this.menuNewsLayout = menuNewsLayout;
        this.menuPlayImage = menuPlayImage;
        this.menuPlayLayout = menuPlayLayout;
        this.menuPlayText = menuPlayText;
        this.menuScoresImage = menuScoresImage;
        this.menuScoresLayout = menuScoresLayout;
        this.menuScoresText = menuScoresText;
        this.tvFavouritesSum = tvFavouritesSum;
        this.tvLiveSum = tvLiveSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Requires all twenty child ids beneath rootView; a layout missing any one of them cannot be
     * bound and throws.
     */
    @NonNull
    public static ActivityMainCompMenuBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it still holds the id that failed,
        // which the throw after the block turns into a name.
        int id;
        // A labelled block used as a jump target: every break falls through to the throw, while
        // only a complete run of lookups reaches the return.
        missingId: {
            // Lookups follow field order, so if both an Apuestas view and a live view are missing,
            // the error names the Apuestas one.
            id = R.id.menuApuestasImage;
            ImageView menuApuestasImage = ViewBindings.findChildViewById(rootView, id);
            if (menuApuestasImage == null) {
                break missingId;
            }

            id = R.id.menuApuestasLayout;
            LinearLayout menuApuestasLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuApuestasLayout == null) {
                break missingId;
            }

            id = R.id.menuApuestasText;
            TextView menuApuestasText = ViewBindings.findChildViewById(rootView, id);
            if (menuApuestasText == null) {
                break missingId;
            }

            id = R.id.menuFavouritesImage;
            ImageView menuFavouritesImage = ViewBindings.findChildViewById(rootView, id);
            if (menuFavouritesImage == null) {
                break missingId;
            }

            id = R.id.menuFavouritesLayout;
            LinearLayout menuFavouritesLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuFavouritesLayout == null) {
                break missingId;
            }

            id = R.id.menuFavouritesText;
            TextView menuFavouritesText = ViewBindings.findChildViewById(rootView, id);
            if (menuFavouritesText == null) {
                break missingId;
            }

            id = R.id.menuLiveImage;
            ImageView menuLiveImage = ViewBindings.findChildViewById(rootView, id);
            if (menuLiveImage == null) {
                break missingId;
            }

            id = R.id.menuLiveLayout;
            LinearLayout menuLiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLiveLayout == null) {
                break missingId;
            }

            id = R.id.menuLiveText;
            TextView menuLiveText = ViewBindings.findChildViewById(rootView, id);
            if (menuLiveText == null) {
                break missingId;
            }

            id = R.id.menuMediaImage;
            ImageView menuMediaImage = ViewBindings.findChildViewById(rootView, id);
            if (menuMediaImage == null) {
                break missingId;
            }

            id = R.id.menuMediaText;
            TextView menuMediaText = ViewBindings.findChildViewById(rootView, id);
            if (menuMediaText == null) {
                break missingId;
            }

            // The news entry contributes only this layout; there is no image or text lookup for
            // it.
            id = R.id.menuNewsLayout;
            LinearLayout menuNewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuNewsLayout == null) {
                break missingId;
            }

            id = R.id.menuPlayImage;
            ImageView menuPlayImage = ViewBindings.findChildViewById(rootView, id);
            if (menuPlayImage == null) {
                break missingId;
            }

            id = R.id.menuPlayLayout;
            LinearLayout menuPlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuPlayLayout == null) {
                break missingId;
            }

            id = R.id.menuPlayText;
            TextView menuPlayText = ViewBindings.findChildViewById(rootView, id);
            if (menuPlayText == null) {
                break missingId;
            }

            id = R.id.menuScoresImage;
            ImageView menuScoresImage = ViewBindings.findChildViewById(rootView, id);
            if (menuScoresImage == null) {
                break missingId;
            }

            id = R.id.menuScoresLayout;
            LinearLayout menuScoresLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuScoresLayout == null) {
                break missingId;
            }

            id = R.id.menuScoresText;
            TextView menuScoresText = ViewBindings.findChildViewById(rootView, id);
            if (menuScoresText == null) {
                break missingId;
            }

            // The two sum views are checked last; a layout missing only tvLiveSum gets through
            // every other lookup before throwing.
            id = R.id.tvFavouritesSum;
            TextView tvFavouritesSum = ViewBindings.findChildViewById(rootView, id);
            if (tvFavouritesSum == null) {
                break missingId;
            }

            id = R.id.tvLiveSum;
            TextView tvLiveSum = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveSum == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout fails here with
            // a ClassCastException.
            return new ActivityMainCompMenuBinding((LinearLayout) rootView, menuApuestasImage, menuApuestasLayout, menuApuestasText, menuFavouritesImage, menuFavouritesLayout, menuFavouritesText, menuLiveImage, menuLiveLayout, menuLiveText, menuMediaImage, menuMediaText, menuNewsLayout, menuPlayImage, menuPlayLayout, menuPlayText, menuScoresImage, menuScoresLayout, menuScoresText, tvFavouritesSum, tvLiveSum);
        }
        // getResourceName gives the full package:type/entry name of the missing id, for example an
        // entry of id/tvLiveSum.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, an unchecked exception, so callers of bind declare
        // nothing and it propagates unless caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
