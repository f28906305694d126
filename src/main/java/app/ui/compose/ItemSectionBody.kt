package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.betway.scores.android.R
import theme.titleTextStyle

/**
 * An item section's title and rows. A bordered section sits flush inside its parent, so its rows
 * take the regular style; the others take the title style for names.
 */
@Composable
fun ItemSectionBody(border: Boolean, title: String?, items: List<*>) {
    if (title != null) {
        Text(
            text = title,
            maxLines = 1,
            style = titleTextStyle(),
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_default), vertical = 8.dp),
        )
    }
    for (item in items) {
        if (item != null) {
            ItemRow(item, border, currentComposer, 0)
        }
    }
}
