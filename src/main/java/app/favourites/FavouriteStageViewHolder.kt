/*
 * Holds one favourites card, keeping the owning adapter, its DispatchHolder views and the
 * fragment, list-type and sport values that FavouritesAdapter hands to the nested match list.
 */
package app.favourites

import androidx.cardview.widget.CardView

import app.list.holders.IncidentItemViewHolder
import app.ui.binding.DispatchHolder

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.root.data.interfaces.SportInterface

class FavouriteStageViewHolder(
    val adapter: FavouritesAdapter,
    val binding: DispatchHolder,
    val activeFragment: ActiveFragmentEnum,
    val matchesListType: MatchesListType,
    val sportInterface: SportInterface
) : IncidentItemViewHolder(binding.primary as CardView)
