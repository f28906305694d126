/*
 * Gives typed access to the views of the left_box_score layout. These are a LinearLayout root, a
 * nested divider binding, headerLayout and headerType, fourteen numbered header text views,
 * fourteen numbered value text views, and valueName. inflate builds the tree and passes its root
 * to bind. bind resolves 32 children by id in a fixed order, building the nested divider binding
 * along the way, and hands everything to the constructor. Any id it cannot find ends the call with
 * a NullPointerException naming that id, so bind never returns a holder with only some of its
 * views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class LeftBoxScoreBinding implements ViewBinding {
    /**
     * Private; reach it through getRoot. It is the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding rather than a view: it wraps the child found under R.id.dividerBinding, and the
     * line itself is reached as dividerBinding.divider.
     */
    @NonNull
    public final LeftBoxScoreDividerBindingBinding dividerBinding;

    /**
     * Headers and values are numbered 1 to 14. Fields, constructor parameters and lookups all list
     * them in string order (1, 10 … 14, 2 … 9), not numeric order.
     */
    @NonNull
    public final TextView header1;

    @NonNull
    public final TextView header10;

    @NonNull
    public final TextView header11;

    @NonNull
    public final TextView header12;

    @NonNull
    public final TextView header13;

    @NonNull
    public final TextView header14;

    @NonNull
    public final TextView header2;

    @NonNull
    public final TextView header3;

    @NonNull
    public final TextView header4;

    @NonNull
    public final TextView header5;

    @NonNull
    public final TextView header6;

    @NonNull
    public final TextView header7;

    @NonNull
    public final TextView header8;

    @NonNull
    public final TextView header9;

    /**
     * The one LinearLayout among the header-side fields; the rest are text views.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerType;

    /**
     * Value views mirror the header views one for one, in the same string order.
     */
    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value10;

    @NonNull
    public final TextView value11;

    @NonNull
    public final TextView value12;

    @NonNull
    public final TextView value13;

    @NonNull
    public final TextView value14;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    @NonNull
    public final TextView value5;

    @NonNull
    public final TextView value6;

    @NonNull
    public final TextView value7;

    @NonNull
    public final TextView value8;

    @NonNull
    public final TextView value9;

    /**
     * Last field and last lookup in bind, so its absence is reported only when every other view
     * was found.
     */
    @NonNull
    public final TextView valueName;

    /**
     * Takes the root, the divider binding and 31 views positionally, without checks. Most are
     * TextViews, so passing header2 where header10 belongs compiles and silently puts that view in
     * the wrong field.
     */
    public LeftBoxScoreBinding(@NonNull LinearLayout rootView, @NonNull LeftBoxScoreDividerBindingBinding dividerBinding, @NonNull TextView header1, @NonNull TextView header10, @NonNull TextView header11, @NonNull TextView header12, @NonNull TextView header13, @NonNull TextView header14, @NonNull TextView header2, @NonNull TextView header3, @NonNull TextView header4, @NonNull TextView header5, @NonNull TextView header6, @NonNull TextView header7, @NonNull TextView header8, @NonNull TextView header9, @NonNull LinearLayout headerLayout, @NonNull TextView headerType, @NonNull TextView value1, @NonNull TextView value10, @NonNull TextView value11, @NonNull TextView value12, @NonNull TextView value13, @NonNull TextView value14, @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6, @NonNull TextView value7, @NonNull TextView value8, @NonNull TextView value9, @NonNull TextView valueName) {
        this.rootView = rootView;
        this.dividerBinding = dividerBinding;
        this.header1 = header1;
        this.header10 = header10;
        this.header11 = header11;
        this.header12 = header12;
        this.header13 = header13;
        this.header14 = header14;
        this.header2 = header2;
        this.header3 = header3;
        this.header4 = header4;
        this.header5 = header5;
        this.header6 = header6;
        this.header7 = header7;
        this.header8 = header8;
        this.header9 = header9;
        this.headerLayout = headerLayout;
        this.headerType = headerType;
        this.value1 = value1;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.valueName = valueName;
    }

    /**
     * Covariant override: typed as LinearLayout, narrower than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftBoxScoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, while a non-null parent
        // still gives it matching layout params. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.left_box_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so an absent id still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static LeftBoxScoreBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw after it can still read the id of the lookup
        // that failed.
        int id;
        // Each null result breaks out, skipping the return, so control falls to the throw with id
        // set to the failing lookup.
        missingId: {
            // The divider comes first: if its view is absent, the error names dividerBinding
            // before any header is checked.
            id = R.id.dividerBinding;
            View dividerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (dividerBindingView == null) {
                break missingId;
            }
            // The nested bind can itself throw before any header lookup. It throws a
            // NullPointerException naming R.id.divider when the found view has no divider child,
            // or a ClassCastException when that view is not a LinearLayout.
            LeftBoxScoreDividerBindingBinding dividerBinding = LeftBoxScoreDividerBindingBinding.bind(dividerBindingView);

            id = R.id.header1;
            TextView header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            // Example: with header2 and header10 both absent, header10 is reported, because it is
            // checked first in this order.
            id = R.id.header10;
            TextView header10 = ViewBindings.findChildViewById(rootView, id);
            if (header10 == null) {
                break missingId;
            }

            id = R.id.header11;
            TextView header11 = ViewBindings.findChildViewById(rootView, id);
            if (header11 == null) {
                break missingId;
            }

            id = R.id.header12;
            TextView header12 = ViewBindings.findChildViewById(rootView, id);
            if (header12 == null) {
                break missingId;
            }

            id = R.id.header13;
            TextView header13 = ViewBindings.findChildViewById(rootView, id);
            if (header13 == null) {
                break missingId;
            }

            id = R.id.header14;
            TextView header14 = ViewBindings.findChildViewById(rootView, id);
            if (header14 == null) {
                break missingId;
            }

            id = R.id.header2;
            TextView header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.header3;
            TextView header3 = ViewBindings.findChildViewById(rootView, id);
            if (header3 == null) {
                break missingId;
            }

            id = R.id.header4;
            TextView header4 = ViewBindings.findChildViewById(rootView, id);
            if (header4 == null) {
                break missingId;
            }

            id = R.id.header5;
            TextView header5 = ViewBindings.findChildViewById(rootView, id);
            if (header5 == null) {
                break missingId;
            }

            id = R.id.header6;
            TextView header6 = ViewBindings.findChildViewById(rootView, id);
            if (header6 == null) {
                break missingId;
            }

            id = R.id.header7;
            TextView header7 = ViewBindings.findChildViewById(rootView, id);
            if (header7 == null) {
                break missingId;
            }

            id = R.id.header8;
            TextView header8 = ViewBindings.findChildViewById(rootView, id);
            if (header8 == null) {
                break missingId;
            }

            id = R.id.header9;
            TextView header9 = ViewBindings.findChildViewById(rootView, id);
            if (header9 == null) {
                break missingId;
            }

            // The generic lookup is cast to LinearLayout at this assignment, so a different view
            // type under this id fails here with ClassCastException.
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerType;
            TextView headerType = ViewBindings.findChildViewById(rootView, id);
            if (headerType == null) {
                break missingId;
            }

            // Value lookups start only after every header-side view is found, so an absent value
            // is reported only when the header side is complete.
            id = R.id.value1;
            TextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value10;
            TextView value10 = ViewBindings.findChildViewById(rootView, id);
            if (value10 == null) {
                break missingId;
            }

            id = R.id.value11;
            TextView value11 = ViewBindings.findChildViewById(rootView, id);
            if (value11 == null) {
                break missingId;
            }

            id = R.id.value12;
            TextView value12 = ViewBindings.findChildViewById(rootView, id);
            if (value12 == null) {
                break missingId;
            }

            id = R.id.value13;
            TextView value13 = ViewBindings.findChildViewById(rootView, id);
            if (value13 == null) {
                break missingId;
            }

            id = R.id.value14;
            TextView value14 = ViewBindings.findChildViewById(rootView, id);
            if (value14 == null) {
                break missingId;
            }

            id = R.id.value2;
            TextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.value3;
            TextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.value4;
            TextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.value5;
            TextView value5 = ViewBindings.findChildViewById(rootView, id);
            if (value5 == null) {
                break missingId;
            }

            id = R.id.value6;
            TextView value6 = ViewBindings.findChildViewById(rootView, id);
            if (value6 == null) {
                break missingId;
            }

            id = R.id.value7;
            TextView value7 = ViewBindings.findChildViewById(rootView, id);
            if (value7 == null) {
                break missingId;
            }

            id = R.id.value8;
            TextView value8 = ViewBindings.findChildViewById(rootView, id);
            if (value8 == null) {
                break missingId;
            }

            id = R.id.value9;
            TextView value9 = ViewBindings.findChildViewById(rootView, id);
            if (value9 == null) {
                break missingId;
            }

            id = R.id.valueName;
            TextView valueName = ViewBindings.findChildViewById(rootView, id);
            if (valueName == null) {
                break missingId;
            }

            // Reaching here means none of the 32 lookups returned null. The root cast assumes a
            // LinearLayout, and the argument order must match the constructor's parameter order
            // exactly.
            return new LeftBoxScoreBinding((LinearLayout) rootView, dividerBinding, header1, header10, header11, header12, header13, header14, header2, header3, header4, header5, header6, header7, header8, header9, headerLayout, headerType, value1, value10, value11, value12, value13, value14, value2, value3, value4, value5, value6, value7, value8, value9, valueName);
        }
        // Only a break reaches here; getResourceName gives the id's package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
