package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Several small holders under one name, told apart by kind: a view binding over one or two views
 * (9, 11, 12), a form body of names and values (0), and a typed value for a reflective call.
 */
public final class BannerLayoutBinding implements ViewBinding {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    private final List<String> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    public BannerLayoutBinding(int kind) {
        this(kind, null, null);
    }

    public BannerLayoutBinding(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View) primary;
    }

    public Object getRootView() {
        return primary;
    }

    /** Kind 12: the comment field and its send button. */
    public Object getEditText() {
        return primary;
    }

    public Object getSendComment() {
        return secondary;
    }

    /** Kind 9: the race row's nested list, in its wrapper. */
    public Object getContent() {
        return secondary;
    }

    /** A typed value: the parameter type and the value passed. */
    public Object getType() {
        return primary;
    }

    public Object getValue() {
        return secondary;
    }

    /** Kind 0: a form body. */
    public BannerLayoutBinding add(String name, String value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getValues() {
        return values;
    }
}
