package com.taltanix.bw.ui.fragment.function.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.taltanix.bw.data.models.api.main.Stage
import java.util.ArrayList

/**
 * Composable function for the search LazyColumn that displays suggested leagues.
 */
@Composable
fun SetSearchLazyColumn(
    stages: ArrayList<Stage>,
    fragment: SearchChildLeaguesFragment,
) {
    // setSearch passes only non-empty lists, so the header is always present here.
    LazyColumn {
        populateLazyColumn(stages, fragment, this)
    }
}

/**
 * Populates the LazyColumn definition with suggested stages header and footer spacer.
 */
fun populateLazyColumn(
    stages: ArrayList<Stage>,
    fragment: SearchChildLeaguesFragment,
    lazyColumn: LazyListScope,
) {
    // Add suggested stages header if not empty, keyed by the stage list
    stages.also { if (it.isNotEmpty()) lazyColumn.item(key = it) { SetSearchStagesHeader(it, fragment) } }

    // Add footer spacer
    lazyColumn.item { SetSearchSpacerFooter() }
}

@Composable
private fun SetSearchSpacerFooter() {
    Spacer(modifier = Modifier.height(16.dp))
}
