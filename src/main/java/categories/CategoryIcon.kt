package categories

import android.widget.ImageView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config.ImageLoader
import com.taltanix.bw.data.models.api.main.Category

/** The category's round image, loaded the same way as in the list views. */
@Composable
fun CategoryIcon(category: Category) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = Modifier.size(24.dp),
        update = { view -> ImageLoader.loadCategoryImage(view, category.cId) },
    )
}
