package com.taltanix.bw.ui.adapter.recyclerview

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.AppNavigator
import app.ui.binding.StandingsRowBinding
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.standings.child.TableTeam
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildStandingsFragment

/**
 * Rows of a standings screen: a title above each table, its teams, a divider after it, and the
 * legend of stage phase colours. Team rows open the team's page.
 */
class SharedStandingsAdapter(
    private val fragment: BaseChildStandingsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        VIEW_TYPE_HEADER,
        VIEW_TYPE_TEAM,
        VIEW_TYPE_DIVIDER,
        VIEW_TYPE_LEGEND
    }

    /**
     * A row. Teams arrive from the standings JSON as items of this type (with the team fields of
     * [TableTeam]); titles, dividers and legends are made in code.
     */
    open class AdapterItem(
        var adapterViewType: ViewType = ViewType.VIEW_TYPE_TEAM,
        var title: String? = null
    ) : TableTeam()

    /**
     * isForm shows each team's recent form instead of its points; additionalColumnsVisible shows
     * points for and against and the net run rate; categoryName is passed on to team pages.
     */
    data class Config(
        val isForm: Boolean = false,
        val additionalColumnsVisible: Boolean = false,
        val categoryName: String? = null
    )

    var config = Config()

    private var items: List<AdapterItem> = emptyList()

    fun setItems(items: List<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].adapterViewType.ordinal

    private class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class TeamViewHolder(val binding: StandingsRowBinding, private val adapter: SharedStandingsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Opens the team's page for the standings' sport, passing on the config's category.
             */
            @JvmStatic
            fun onItemClick(holder: TeamViewHolder, item: AdapterItem, view: View) {
                val adapter = holder.adapter
                AppNavigator.showTeamDetail(adapter.fragment.getSport().id, item.teamId, item.teamName, adapter.config.categoryName)
            }
        }
    }

    private class DividerHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {
            ViewType.VIEW_TYPE_TEAM -> TeamViewHolder(
                StandingsRowBinding.bind(ViewHelpers.inflateView(parent, R.layout.adapter_item_standings_team, parent, false)),
                this
            )
            ViewType.VIEW_TYPE_DIVIDER -> DividerHolder(
                ViewHelpers.inflateView(parent, R.layout.adapter_component_divider, parent, false)
            )
            else -> TextHolder(TextView(parent.context).apply {
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(context.getColor(R.color.text_color_component_adapter_content))
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TeamViewHolder -> bindTeam(holder, item)
            is TextHolder -> if (item.isLegend) {
                holder.text.text = item.legendText
                val size = (12 * holder.text.resources.displayMetrics.density).toInt()
                holder.text.compoundDrawablePadding = size / 2
                holder.text.setCompoundDrawablesRelative(
                    ColorDrawable(item.legendColor ?: 0).apply { setBounds(0, 0, size, size) }, null, null, null
                )
            } else {
                holder.text.text = item.title
                holder.text.setCompoundDrawablesRelative(null, null, null, null)
            }
        }
    }

    private fun bindTeam(holder: TeamViewHolder, team: AdapterItem) {
        val binding = holder.binding
        binding.tvNumber.text = team.ranking.toString()
        binding.tvName.text = team.teamName
        binding.tvPlayed.text = team.played
        binding.tvWins.text = team.wins
        binding.tvDraws.text = team.draws
        binding.tvLoss.text = team.loss
        binding.tvGoalDifference.text = team.goalDifference
        binding.tvPercentage.text = team.percentage
        binding.tvPoints.text = if (config.isForm) team.form?.joinToString(" ") ?: "" else team.points
        binding.tvPf.text = team.goalFor
        binding.tvPa.text = team.goalAgainst
        binding.tvNrr.text = team.nrr
        val extra = if (config.additionalColumnsVisible) View.VISIBLE else View.GONE
        binding.tvPf.visibility = extra
        binding.tvPa.visibility = extra
        binding.tvNrr.visibility = extra
        // The first phase colour marks the row; teams without one keep a clear bar.
        binding.colors.visibility = if (team.hasPhaseColor) View.VISIBLE else View.INVISIBLE
        binding.color1.setBackgroundColor(team.stagePhaseColor1 ?: 0)
        binding.root.setOnClickListener { TeamViewHolder.onItemClick(holder, team, it) }
    }
}
