package com.taltanix.bw.ui.fragment.function.search

import androidx.compose.runtime.Composable
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Stage
import widgets.ItemSection as PopularStagesView
import java.util.ArrayList

/**
 * Composable for the stages header section in the preloaded LazyColumn.
 * Displays the popular leagues header.
 */
@Composable
fun SetPreloadedStagesHeader(

    items: ArrayList<Stage>,
    fragment: SearchChildLeaguesFragment,

    ) {

    // Uses the same view as the search tab; only the title string differs, popular versus
    // suggested leagues.
    PopularStagesView(items, fragment.requireContext().getString(R.string.popular))
}
