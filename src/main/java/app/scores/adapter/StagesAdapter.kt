package app.scores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.drawer.MultiTypeHolder
import app.jalvedor.SportPrefs
import app.list.holders.StageViewHolder
import app.remoteconfig.RemoteConfigValues
import app.stages.AdapterListChangeListener
import app.stages.FilterStageExpander
import com.betway.scores.android.databinding.AdapterItemScoresStageBinding
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface
import odds.OddsFeatureFlags

/**
 * The stage list of the scores and live screens: one card per stage, whose matches show while
 * the stage is expanded. Expanded stages are kept by stageId here, so they survive recycling and
 * list updates; the listener hears of every change to the list or to what is expanded.
 */
class StagesAdapter(
    val activeFragment: ActiveFragmentEnum,
    val matchesListType: MatchesListType,
    private val sportInterface: SportInterface,
    val listener: AdapterListChangeListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FilterStageExpander {

    val currentListHolder = AsyncListDiffer(this, ItemDiffCallback<Stage>(1))

    val currentList: List<Stage>
        get() = currentListHolder.currentList

    val expandedStageIds: LinkedHashSet<String> = LinkedHashSet()

    val expandedStages: Set<String>
        get() = expandedStageIds

    /**
     * Fixed when the adapter is built and handed to every nested match list, as in MatchesAdapter.
     */
    val oddsConfig: OddsRemoteConfig =
        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked()) OddsRemoteConfig.DISABLED
        else RemoteConfigValues.getOddsRemoteConfig()

    val sportCode = SportPrefs.getBallIconRes(sportInterface.sport)

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemScoresStageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StageViewHolder(binding, activeFragment, this, sportInterface)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stageHolder = holder as StageViewHolder
        val stage = currentList[position]
        stageHolder.bindStage(stage, MultiTypeHolder(this, stage, stageHolder, 0))
    }

    override fun isExpanded(stage: Stage): Boolean =
        stage.stageId != null && expandedStageIds.contains(stage.stageId)

    override fun expandStage(stage: Stage, position: Int) {
        stage.stageId?.let { expandedStageIds.add(it) }
        stageChanged(position)
    }

    override fun collapseStage(stage: Stage, position: Int) {
        expandedStageIds.remove(stage.stageId)
        stageChanged(position)
    }

    private fun stageChanged(position: Int) {
        listener?.adapterListChanged()
        if (position >= 0) notifyItemChanged(position) else notifyDataSetChanged()
    }

    /**
     * A null list empties the adapter. The listener is told once the new list is in place.
     */
    fun setStages(stages: List<Stage>?) {
        currentListHolder.submitList(stages?.let { ArrayList(it) }) {
            listener?.adapterListChanged()
        }
    }

    fun setMatches(stages: List<Stage>?) = setStages(stages)
}
