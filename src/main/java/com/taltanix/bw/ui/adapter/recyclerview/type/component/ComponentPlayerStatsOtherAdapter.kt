/*
 * Shows a player's offside and air challenge figures as one card in a RecyclerView. setComponent
 * stores a PlayerDetail.PlayerStatistics and refreshes the list, and getItemCount reports one row
 * only while that object is non-null. onCreateViewHolder inflates the card, checks a header and
 * six child views one by one, and hands the six to an OtherStatsBinding. onBindViewHolder gives
 * the stored object to the ViewHolder, which fills the three value texts and sets each row's
 * layout flag.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.widget.LinearLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OtherStatsBinding
import app.ui.list.ListItemBase
import androidx.viewbinding.ViewBindings
import visibility.ViewVisibility
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.detail.PlayerDetail

class ComponentPlayerStatsOtherAdapter : ListItemBase() {

    /**
     * The single object every bind reads; the position never selects anything else.
     */
    private var item: PlayerDetail.PlayerStatistics? = null

    /**
     * A null argument drops the row count to zero, so after the full refresh the card is no longer
     * shown.
     */
    fun setComponent(item: PlayerDetail.PlayerStatistics?) {
        this.item = item;
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHelpers.inflateView(
                viewGroup, R.layout.adapter_component_player_stats_other, viewGroup, false
        )
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.header
        // The nested lookups stop at the first view that is not found, with missingId already
        // holding that view's id. If playerTotalAirChallengesWonLayout is absent, the throw names
        // it, and the two won-challenge views after it are never looked up. The header is only
        // checked, not stored.
        if ((ViewBindings.findChildViewById(view, R.id.header) as TextView?) != null) {
            missingId = R.id.playerOffsidesLayout
            val playerOffsidesLayout = ViewBindings.findChildViewById(view, R.id.playerOffsidesLayout) as LinearLayout?
            if (playerOffsidesLayout != null) {
                missingId = R.id.playerOffsidesValue
                val playerOffsidesValue = ViewBindings.findChildViewById(view, R.id.playerOffsidesValue) as TextView?
                if (playerOffsidesValue != null) {
                    missingId = R.id.playerTotalAirChallengesLostLayout
                    val playerTotalAirChallengesLostLayout =
                            ViewBindings.findChildViewById(view, R.id.playerTotalAirChallengesLostLayout) as LinearLayout?
                    if (playerTotalAirChallengesLostLayout != null) {
                        missingId = R.id.playerTotalAirChallengesLostValue
                        val playerTotalAirChallengesLostValue =
                                ViewBindings.findChildViewById(view, R.id.playerTotalAirChallengesLostValue) as TextView?
                        if (playerTotalAirChallengesLostValue != null) {
                            missingId = R.id.playerTotalAirChallengesWonLayout
                            val playerTotalAirChallengesWonLayout =
                                    ViewBindings.findChildViewById(view, R.id.playerTotalAirChallengesWonLayout) as LinearLayout?
                            if (playerTotalAirChallengesWonLayout != null) {
                                missingId = R.id.playerTotalAirChallengesWonValue
                                val playerTotalAirChallengesWonValue =
                                        ViewBindings.findChildViewById(view, R.id.playerTotalAirChallengesWonValue) as TextView?
                                if (playerTotalAirChallengesWonValue != null) {
                                    // OtherStatsBinding takes its views by position, and the
                                    // layouts and values share types, so a swapped argument still
                                    // compiles but binds the wrong row. The root must be a
                                    // CardView, or this cast throws ClassCastException.
                                    return ViewHolder(
                                            OtherStatsBinding(
                                                    view as CardView,
                                                    playerOffsidesLayout,
                                                    playerOffsidesValue,
                                                    playerTotalAirChallengesLostLayout,
                                                    playerTotalAirChallengesLostValue,
                                                    playerTotalAirChallengesWonLayout,
                                                    playerTotalAirChallengesWonValue
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable name of the first missing id rather than a number.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Works only with holders made by this adapter's onCreateViewHolder; any other holder type
        // fails this cast.
        val holder = viewHolder as ComponentPlayerStatsOtherAdapter.ViewHolder

        holder.setBinding(item)
    }

    override fun getItemCount(): Int {
        return if (item != null) 1 else 0
    }

    class ViewHolder(
            private val binding: OtherStatsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: PlayerDetail.PlayerStatistics?) {
            // Each figure's layout flag is true only when its value is non-null, and the text is
            // set either way, so a null item or field leaves the text empty. The lines for won
            // challenges come before lost here, while the lookups run lost first; each pair is
            // independent, so this order has no effect.
            ViewVisibility.setVisible(binding.playerOffsidesLayout, item?.totalOffsides != null)
            binding.playerOffsidesValue.text = item?.totalOffsides
            ViewVisibility.setVisible(binding.playerTotalAirChallengesWonLayout, item?.totalAirChallengesWon != null)
            binding.playerTotalAirChallengesWonValue.text = item?.totalAirChallengesWon
            ViewVisibility.setVisible(binding.playerTotalAirChallengesLostLayout, item?.totalAirChallengesLost != null)
            binding.playerTotalAirChallengesLostValue.text = item?.totalAirChallengesLost
        }
    }
}
