/*
 * Shows a single card of a player's season statistics in a list, with zero or one rows depending
 * on whether statistics have been set. A caller passes statistics, stage and position to
 * setComponent, which stores them and refreshes the list. onBindViewHolder then hands the stored
 * values and the constructor's isProfile flag to ViewHolder.setBinding. setBinding picks the
 * goalkeeper or outfield rows by position and sets each row's visibility from whether its value is
 * non-null. onCreateViewHolder looks up every child view of the inflated card and fails with the
 * missing view's resource name if any lookup returns null.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.ui.list.ListItemBase
import bindings.PlayerStatsTopBinding
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import visibility.ViewVisibility

class ComponentPlayerStatsTopAdapter(
    private val isProfile: Boolean
) : ListItemBase() {
    /**
     * Null until setComponent is called, which keeps getItemCount at 0 and onBindViewHolder from
     * being reached.
     */
    private var item: PlayerDetail.PlayerStatistics? = null
    private var stage: Stage? = null
    /**
     * Holds the position used to choose rows; a null from setComponent is stored as
     * UNKNOWN_PERSON_TYPE, so it is never null here.
     */
    private var participantPosition: ParticipantPositionEnum =
        ParticipantPositionEnum.UNKNOWN_PERSON_TYPE

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = ViewHelpers.inflateView(
            viewGroup, R.layout.adapter_component_player_stats_top, viewGroup, false
        )
        // Tracks the child being looked up so a missing one can be reported by its resource name
        var missingId = R.id.header
        // run is inline, so return@run leaves only this block and falls through to the throw,
        // while the return at the end leaves onCreateViewHolder itself.
        run {
            // The nullable cast only absorbs a null lookup; a view found with a different type
            // still throws ClassCastException from the cast.
            val header = ViewBindings.findChildViewById(view, R.id.header) as TextView? ?: return@run
            missingId = R.id.playerAppearances
            val playerAppearances =
                ViewBindings.findChildViewById(view, R.id.playerAppearances) as LinearLayout? ?: return@run
            missingId = R.id.playerAppearancesValue
            val playerAppearancesValue =
                ViewBindings.findChildViewById(view, R.id.playerAppearancesValue) as TextView? ?: return@run
            missingId = R.id.playerAssistsLayout
            val playerAssistsLayout =
                ViewBindings.findChildViewById(view, R.id.playerAssistsLayout) as LinearLayout? ?: return@run
            missingId = R.id.playerAssistsValue
            val playerAssistsValue =
                ViewBindings.findChildViewById(view, R.id.playerAssistsValue) as TextView? ?: return@run
            missingId = R.id.playerCleanSheetsLayout
            val playerCleanSheetsLayout =
                ViewBindings.findChildViewById(view, R.id.playerCleanSheetsLayout) as LinearLayout? ?: return@run
            missingId = R.id.playerCleanSheetsValue
            val playerCleanSheetsValue =
                ViewBindings.findChildViewById(view, R.id.playerCleanSheetsValue) as TextView? ?: return@run
            missingId = R.id.playerGoalsLayout
            val playerGoalsLayout =
                ViewBindings.findChildViewById(view, R.id.playerGoalsLayout) as LinearLayout? ?: return@run
            missingId = R.id.playerGoalsValue
            val playerGoalsValue =
                ViewBindings.findChildViewById(view, R.id.playerGoalsValue) as TextView? ?: return@run
            missingId = R.id.playerRedCardsLayout
            val playerRedCardsLayout =
                ViewBindings.findChildViewById(view, R.id.playerRedCardsLayout) as LinearLayout? ?: return@run
            missingId = R.id.playerRedCardsValue
            val playerRedCardsValue =
                ViewBindings.findChildViewById(view, R.id.playerRedCardsValue) as TextView? ?: return@run
            missingId = R.id.playerStartingLayout
            val playerStartingLayout =
                ViewBindings.findChildViewById(view, R.id.playerStartingLayout) as LinearLayout? ?: return@run
            missingId = R.id.playerStartingProgressBar
            val playerStartingProgressBar =
                ViewBindings.findChildViewById(view, R.id.playerStartingProgressBar) as ProgressBar? ?: return@run
            missingId = R.id.playerStartingValue
            val playerStartingValue =
                ViewBindings.findChildViewById(view, R.id.playerStartingValue) as TextView? ?: return@run
            missingId = R.id.playerYellowCardsLayout
            val playerYellowCardsLayout =
                ViewBindings.findChildViewById(view, R.id.playerYellowCardsLayout) as LinearLayout? ?: return@run
            missingId = R.id.playerYellowCardsValue
            val playerYellowCardsValue =
                ViewBindings.findChildViewById(view, R.id.playerYellowCardsValue) as TextView? ?: return@run
            // The argument order must match PlayerStatsTopBinding's constructor, and the root cast
            // assumes the layout's top view is a CardView.
            val binding = PlayerStatsTopBinding(
                view as CardView,
                header,
                playerAppearances,
                playerAppearancesValue,
                playerAssistsLayout,
                playerAssistsValue,
                playerCleanSheetsLayout,
                playerCleanSheetsValue,
                playerGoalsLayout,
                playerGoalsValue,
                playerRedCardsLayout,
                playerRedCardsValue,
                playerStartingLayout,
                playerStartingProgressBar,
                playerStartingValue,
                playerYellowCardsLayout,
                playerYellowCardsValue
            )
            return ViewHolder(
                binding
            )
        }
        // Reached only when some lookup above returned null; missingId then holds that view's ID.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ViewHolder).setBinding(item, stage, isProfile, participantPosition)
    }

    override fun getItemCount(): Int {
        // One card at most: 1 when statistics are present, otherwise 0, so the statistics passed
        // to setBinding are never null in practice.
        return if (item != null) 1 else 0
    }

    fun setComponent(
        item: PlayerDetail.PlayerStatistics?,
        stage: Stage?,
        ppe: ParticipantPositionEnum?
    ) {
        this.item = item
        this.stage = stage
        // Unknown or null positions fall through to the outfield branch in setBinding.
        this.participantPosition = ppe ?: ParticipantPositionEnum.UNKNOWN_PERSON_TYPE
        // The whole list is refreshed because the count can switch between 0 and 1.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: PlayerStatsTopBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setBinding(
            statistics: PlayerDetail.PlayerStatistics?,
            stage: Stage?,
            isProfile: Boolean,
            participantPosition: ParticipantPositionEnum
        ) {
            val context = binding.root.context
            // Without the profile flag the header text is left untouched, keeping whatever the
            // layout or an earlier bind put there.
            if (isProfile) {
                binding.header.text = stage?.titleWithSeason
            }
            // Goalkeepers show only clean sheets among the role-specific rows; every other
            // position shows goals, assists and starting percentage instead. Each branch hides the
            // other branch's rows, so a recycled view does not keep stale rows.
            when (participantPosition) {
                ParticipantPositionEnum.GOALKEEPER -> {
                    ViewVisibility.setVisible(binding.playerGoalsLayout, false)
                    ViewVisibility.setVisible(binding.playerAssistsLayout, false)
                    ViewVisibility.setVisible(binding.playerStartingLayout, false)
                    ViewVisibility.setVisible(binding.playerCleanSheetsLayout,
                        statistics?.totalCleanSheets != null
                    )
                    binding.playerCleanSheetsValue.text = statistics?.totalCleanSheets
                }
                else -> {
                    ViewVisibility.setVisible(binding.playerCleanSheetsLayout, false)
                    ViewVisibility.setVisible(binding.playerGoalsLayout,
                        statistics?.totalGoals != null
                    )
                    binding.playerGoalsValue.text = statistics?.totalGoals
                    ViewVisibility.setVisible(binding.playerAssistsLayout,
                        statistics?.totalAssist != null
                    )
                    binding.playerAssistsValue.text = statistics?.totalAssist
                    ViewVisibility.setVisible(binding.playerStartingLayout,
                        statistics?.totalStartsPercentage != null
                    )
                    // For a value of 62.5 the label reads "62.5%".
                    binding.playerStartingValue.text = "${statistics?.totalStartsPercentage}%"
                    // The value is turned into a float and then truncated toward zero, so 62.5
                    // gives progress 62; a null value gives 0.
                    binding.playerStartingProgressBar.progress =
                        statistics?.totalStartsPercentage?.toFloat()?.toInt() ?: 0
                    binding.playerStartingProgressBar.progressDrawable =
                        context.getDrawable(R.drawable.seekbar_stats_green)
                }
            }
            // The second check can read statistics without ?. because a non-null totalStarts
            // proves statistics is non-null; both values are needed for the row to show.
            ViewVisibility.setVisible(
                binding.playerAppearances,
                statistics?.totalStarts != null && statistics.totalSubstituteIn != null
            )
            // Starts come first with substitute appearances in brackets, so 12 starts and 3
            // substitutions read "12 (3)".
            binding.playerAppearancesValue.text =
                "${statistics?.totalStarts} (${statistics?.totalSubstituteIn})"
            // Card rows apply to every position and are set after the position branch.
            ViewVisibility.setVisible(binding.playerYellowCardsLayout,
                statistics?.totalYellowCards != null
            )
            binding.playerYellowCardsValue.text = statistics?.totalYellowCards
            ViewVisibility.setVisible(binding.playerRedCardsLayout,
                statistics?.totalRedCards != null
            )
            binding.playerRedCardsValue.text = statistics?.totalRedCards
        }

    }
}
