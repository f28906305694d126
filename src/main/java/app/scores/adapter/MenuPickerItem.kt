package app.scores.adapter

import androidx.annotation.DrawableRes

/** One option of a picker menu: its label and icon. */
data class MenuPickerItem(val title: String, @DrawableRes val icon: Int)
