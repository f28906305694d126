/*
 * Shows the preloaded sport categories as a list and passes along the fragment's shared view
 * model, which can be null.
 */
package com.taltanix.bw.ui.fragment.function.search

import androidx.compose.runtime.Composable
import app.messaging.MessagingUtils.CategoryList as PreloadedCategories
import com.taltanix.bw.data.models.SportCategory
import java.util.ArrayList

@Composable
fun SetPreloadedCategoriesContent(

    items: ArrayList<SportCategory>,
    fragment: SearchChildLeaguesFragment,

    ) {

    PreloadedCategories(items, fragment.viewModel)
}
