package app.messaging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.league.ui.AppUtils
import app.viewmodel.SearchViewModel
import com.taltanix.bw.data.models.SportCategory

/**
 * One sport of the search list: its header row, which opens and closes it on a tap, and while open
 * the sport's categories.
 */
@Composable
fun CategoryRow(item: SportCategory, popularItems: List<Any>?, viewModel: SearchViewModel?) {
    var expanded by rememberSaveable(item.sport) { mutableStateOf(false) }
    Column {
        Column(modifier = Modifier.clickable { expanded = !expanded }) {
            MessagingUtils.SportCategoryRow(item, expanded)
        }
        if (expanded) {
            AppUtils.LeagueCategoryList(item.categories, viewModel, true)
        }
    }
}
