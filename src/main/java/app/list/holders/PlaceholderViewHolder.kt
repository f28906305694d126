/*
 * Builds a plain RecyclerView row holder from whichever root is at hand: an ActionBarDelegate's
 * root, a MultiDispatcher's rootview, or a bare View.
 */
package app.list.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.MultiDispatcher
import app.launch.ActionBarDelegate

class PlaceholderViewHolder : RecyclerView.ViewHolder {
    constructor(binding: ActionBarDelegate) : super(
        binding.root
    )

    constructor(binding: MultiDispatcher) : super(
        binding.rootview
    )

    constructor(rootView: View) : super(
        rootView
    )
}
