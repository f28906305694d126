package com.google.firebase.messaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

/**
 * Several small bindings under one name: four views e, f, g and h, and the kind that tells which
 * layout they come from. c binds the media toolbar, d the progress component and s inflates a
 * selector row (root, check icon, title).
 */
public final class u_2 implements ViewBinding {
    public final int kind;
    private final View root;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public u_2(Object e, Object f, Object g, Object h, int kind) {
        this(null, e, f, g, h, kind);
    }

    private u_2(View root, Object e, Object f, Object g, Object h, int kind) {
        this.root = root;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.kind = kind;
    }

    @NonNull
    @Override
    public View getRoot() {
        if (root != null) {
            return root;
        }
        // the header (kind 20) is built with its layout last; the others with it first
        return (View) (kind == 20 ? h : e);
    }

    /** Binds the media toolbar: close (e), share (f), author (g) and title (h). */
    @NonNull
    public static u_2 c(@NonNull View rootView) {
        int id = R.id.toolbarClose;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.toolbarShare;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share != null) {
                id = R.id.toolbarAuthor;
                TextView author = ViewBindings.findChildViewById(rootView, id);
                if (author != null) {
                    id = R.id.toolbarTitle;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new u_2(rootView, close, share, author, title, 12);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Binds the progress component (a date block): its root (e), the progress bar's binding (f),
     * the end date (g) and the start date (h).
     */
    @NonNull
    public static u_2 d(@NonNull View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.dateEnd;
            TextView end = ViewBindings.findChildViewById(rootView, id);
            if (end != null) {
                id = R.id.dateStart;
                TextView start = ViewBindings.findChildViewById(rootView, id);
                if (start != null) {
                    return new u_2(rootView, rootView,
                            com.taltanix.bw.root.databinding.ComponentProgressBarBinding.bind(progressBar), end, start, 21);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Inflates a selector row: root (e), check icon (f) and title (h). */
    @NonNull
    public static u_2 s(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.adapter_item_selector_row, parent, false);
        int id = R.id.selectorIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.selectorText;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new u_2((LinearLayout) rootView, icon,
                            com.taltanix.bw.root.databinding.AdapterComponentDividerBinding.bind(divider), title, 23);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
