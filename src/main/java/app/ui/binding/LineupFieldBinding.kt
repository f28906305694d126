/*
 * Holds the views of a lineup card for two teams. For each side it keeps a keeper name and number,
 * a confirmed image and text, a formation, a team image and name, and five LinearLayout lines.
 * Every view arrives through the constructor, and getRoot returns the CardView passed as root.
 */
package app.ui.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * Views of the soccer lineup field card (adapter_widget_lineups_field_soccer). Kotlin, because
 * LineupFieldAdapter builds it with named arguments.
 */
class LineupFieldBinding(
    root: CardView,
    val awayKeeperName: TextView,
    val awayKeeperNumber: TextView,
    val awayTeamConfirmedImageView: ImageView,
    val awayTeamConfirmedTextView: TextView,
    val awayTeamFormationTextView: TextView,
    val awayTeamImageView: ImageView,
    val awayTeamLine1: LinearLayout,
    val awayTeamLine2: LinearLayout,
    val awayTeamLine3: LinearLayout,
    val awayTeamLine4: LinearLayout,
    val awayTeamLine5: LinearLayout,
    val awayTeamNameTextView: TextView,
    val homeKeeperName: TextView,
    val homeKeeperNumber: TextView,
    val homeTeamConfirmedImageView: ImageView,
    val homeTeamConfirmedTextView: TextView,
    val homeTeamFormationTextView: TextView,
    val homeTeamImageView: ImageView,
    val homeTeamLine1: LinearLayout,
    val homeTeamLine2: LinearLayout,
    val homeTeamLine3: LinearLayout,
    val homeTeamLine4: LinearLayout,
    val homeTeamLine5: LinearLayout,
    val homeTeamNameTextView: TextView
) : ViewBinding {
    /**
     * root is a bare constructor parameter, not a property, so it is copied here into a private
     * field that only getRoot exposes.
     */
    private val rootView: CardView = root

    override fun getRoot(): CardView = rootView
}
