package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.exceptions.Exceptions;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: drawable
 * lookup, comment text, grid setup and the fatal-error rethrow of RxJava.
 */
public final class a4_2 {
    private a4_2() {
    }

    public static Drawable i(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    /** "@author text" with the author in bold; the text of a deleted comment in italics. */
    public static CharSequence l(Context context, boolean isNotDeleted, String prefix, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (prefix != null && !prefix.isEmpty()) {
            builder.append(prefix, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
        if (isNotDeleted) {
            builder.append(text);
        } else {
            builder.append(text, new StyleSpan(Typeface.ITALIC), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** A grid of spanCount columns. */
    public static void o(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    /** The grid's cells keep their size, so the list can skip measuring on updates. */
    public static void p(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public static void q(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
