/*
 * Wraps a CompStageBinding as a stage row, passing its root view and sport interface to
 * BaseStageViewHolder, and adds no behavior.
 */
package app.list.holders

import com.taltanix.bw.root.data.interfaces.SportInterface
import app.match.holder.BaseStageViewHolder
import app.databinding.CompStageBinding
@Suppress("UNCHECKED_CAST")
class CompetitionViewHolder constructor(
    val binding: CompStageBinding,
    private val sportInterface: SportInterface
) : BaseStageViewHolder(binding.root, sportInterface) {


}
