/*
 * Shows the search result stages in an item section titled with the suggested leagues string, read
 * through the fragment's context.
 */
package com.taltanix.bw.ui.fragment.function.search

import androidx.compose.runtime.Composable
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Stage
import widgets.ItemSection as PopularStagesView
import java.util.ArrayList

@Composable
fun SetSearchStagesHeader(

    items: ArrayList<Stage>,
    fragment: SearchChildLeaguesFragment,

    ) {

    PopularStagesView(items, fragment.requireContext().getString(R.string.suggested_leagues))
}
