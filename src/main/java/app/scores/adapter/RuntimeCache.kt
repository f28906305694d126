package app.scores.adapter

import com.betway.scores.android.R

/** Icons of picker menu items, looked up by item id. */
class RuntimeCache private constructor() {

    fun getMenuIconByItemId(itemId: Int): Int = when (itemId) {
        PickerItem.item11 -> R.drawable.ic_favourite_match_selected
        else -> 0
    }

    companion object {
        private val instance = RuntimeCache()

        @JvmStatic
        fun getInstance(): RuntimeCache = instance
    }
}
