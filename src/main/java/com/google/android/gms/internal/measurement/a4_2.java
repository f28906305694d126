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

import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.odds.ApiOddsRow;
import com.taltanix.bw.data.models.odds.ApiOddsRowGroup;
import com.taltanix.bw.root.data.enums.Sport;

import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;

/**
 * The app's own static helpers that the shrinker merged into one class in this package: drawable
 * lookup, comment text, grid setup, the odds groups of a match and the fatal-error rethrow of
 * RxJava.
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

    /** The odds groups of a match: one untitled group with its odds row, none without odds. */
    public static ArrayList<ApiOddsRowGroup> b(Context context, Sport sport, Match match) {
        ArrayList<ApiOddsRowGroup> groups = new ArrayList<>();
        if (match != null && match.getOdds() != null) {
            ArrayList<ApiOddsRow> rows = new ArrayList<>();
            rows.add(match.getOdds());
            groups.add(new ApiOddsRowGroup(null, rows));
        }
        return groups;
    }

    public static void q(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
