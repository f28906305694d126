package com.taltanix.bw.ui.fragment.function.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.taltanix.bw.data.models.SportCategory
import com.taltanix.bw.data.models.api.main.Stage
import java.util.ArrayList

/**
 * Composable function for the preloaded LazyColumn that displays popular
 * leagues and categories.
 */
@Composable
fun SetPreloadedLazyColumn(
    stages: ArrayList<Stage>?,
    fragment: SearchChildLeaguesFragment,
    categories: ArrayList<SportCategory>?,
) {
    // Either list may be null; empty sections are left out below.
    LazyColumn {
        populateLazyColumn(stages, categories, fragment, this)
    }
}

/**
 * Populates the LazyColumn definition with stages header, categories content,
 * and spacer items.
 */
fun populateLazyColumn(
    stages: ArrayList<Stage>?,
    categories: ArrayList<SportCategory>?,
    fragment: SearchChildLeaguesFragment,
    lazyColumn: LazyListScope,
) {
    // Add stages header if not empty
    if (!stages.isNullOrEmpty()) {
        // Stages come before categories when both are present.
        lazyColumn.item { SetPreloadedStagesHeader(stages, fragment) }
    }

    // Add categories content if not empty
    if (!categories.isNullOrEmpty()) {
        lazyColumn.item { SetPreloadedCategoriesContent(categories, fragment) }
    }

    // Add footer spacer
    lazyColumn.item { SetPreloadedSpacerFooter() }
}

@Composable
private fun SetPreloadedSpacerFooter() {
    Spacer(modifier = Modifier.height(16.dp))
}
