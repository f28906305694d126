/*
 * Shows a player's bio as a single card in a RecyclerView list. setComponent stores the
 * PlayerDetail and refreshes the list, and getItemCount reports one row only when that detail has
 * a playerId. onCreateViewHolder inflates the card and looks up each child view by id, failing at
 * once if any is missing. ViewHolder.setBinding then fills the texts and shows only the rows whose
 * values are present, with coaches getting a different header and no height or weight rows.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.component

import app.ui.list.ListItemBase
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import app.ui.binding.ComponentPlayerBioBinding
import visibility.setVisible
import app.config.ImageLoader
import androidx.viewbinding.ViewBindings

class ComponentPlayerBioAdapter : ListItemBase() {

    private

    var item= PlayerDetail()

    /**
     * Zero rows hides the card entirely, so nothing is drawn until a detail with a non-null
     * playerId is stored.
     */
    override fun getItemCount() = if(item.playerId!=null) 1 else 0

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (viewHolder as ViewHolder).setBinding(this.item)
    }

    fun setComponent(item: PlayerDetail?) {
        // A null detail is ignored, so the previous item stays shown and no refresh is triggered.
        if (item == null) {
            return
        }
        this.item  =  item;

       // A full refresh is used because the list has at most one row, and the row count itself may
       // change between 0 and 1.
       notifyDataSetChanged();
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.adapter_component_player_bio, viewGroup, false)
        // Id of the child view being looked up; reported if that view is missing
        var missingId = R.id.countryIconImage
        // Each lookup sets missingId before it runs. If a lookup returns null, return@run leaves
        // the block and the throw below names that id. For example, if playerAgeValue is missing,
        // the error names playerAgeValue.
        run {
            val countryIconImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.countryIconLayout
            // countryIconLayout is required to exist but is not kept or passed to the binding.
            ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.header
            val header = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.playerAgeLayout
            val playerAgeLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.playerAgeValue
            val playerAgeValue = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.playerBirthLayout
            val playerBirthLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.playerBirthValue
            val playerBirthValue = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.playerCountryLayout
            val playerCountryLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.playerCountryValue
            val playerCountryValue = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.playerHeightLayout
            val playerHeightLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.playerHeightValue
            val playerHeightValue = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.playerWeightLayout
            val playerWeightLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.playerWeightValue
            val playerWeightValue = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            // This return leaves onCreateViewHolder and skips the throw. The inflated root must be
            // a CardView, or the cast fails.
            return  ViewHolder(
                ComponentPlayerBioBinding(
                    view as CardView,
                    countryIconImage,
                    header,
                    playerAgeLayout,
                    playerAgeValue,
                    playerBirthLayout,
                    playerBirthValue,
                    playerCountryLayout,
                    playerCountryValue,
                    playerHeightLayout,
                    playerHeightValue,
                    playerWeightLayout,
                    playerWeightValue
                )
            );
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(
        private  val  binding: ComponentPlayerBioBinding
    ): RecyclerView.ViewHolder(binding.root){

        fun setBinding(item:PlayerDetail){
            val context=binding.root.getContext()
            // Coaches are told apart from every other position, and only the other positions show
            // height and weight.
            when(item.participantPosition){
                ParticipantPositionEnum.COACH->{
                    binding.header.text=context.getString(R.string.player_manager_bio)
                    // For coaches the height and weight texts are left untouched. A reused holder
                    // may still hold an earlier player's values, but those rows stay hidden.
                    binding.playerHeightLayout.setVisible(false)
                    binding.playerWeightLayout.setVisible(false)
                }
                else ->{
                    binding.header.text=context.getString(R.string.player_bio)
                    binding.playerHeightLayout.setVisible(item.height!=null)
                    // The text is formatted even when height is null. That row is hidden in that
                    // case, so the formatted value is not seen.
                    binding.playerHeightValue.text=context.getString(R.string.player_height_value, item.height)
                    binding.playerWeightLayout.setVisible(item.weight!=null)
                    binding.playerWeightValue.text=context.getString(R.string.player_weight_value, item.weight)
                }
            }
            // Age, birth and country rows follow the same rule for every position: each is visible
            // only when its value is non-null.
            binding.playerAgeLayout.setVisible(item.age!=null)
            binding.playerAgeValue.text=context.getString(R.string.player_age_value, item.age)

            binding.playerBirthLayout.setVisible(item.dateOfBirth!=null)
            binding.playerBirthValue.text=item.dateOfBirth

            binding.playerCountryLayout.setVisible(item.countryName!=null)
            binding.playerCountryValue.text=item.countryName
            // countryId is passed through as is, even when countryName is null and the country row
            // is hidden.
            ImageLoader.loadCategoryImage(binding.countryIconImage,item.countryId)
        }
    }
}
