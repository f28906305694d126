package images

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.config.ImageLoader

/** Team favourite star of a detail header: selected, or the detail screen's unselected one. */
fun ImageView.setFavouriteIcon(favourite: Boolean) = ImageLoader.setTeamFavouriteDetail(this, favourite)

/** Loads [url] into this view; [placeholder] shows when it cannot be loaded. */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) =
    ImageLoader.loadImageWithError(this, url, placeholder)
