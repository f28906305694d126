package com.google.android.gms.internal.measurement

import app.viewmodel.FavouritesTeamsViewModel
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.root.data.enums.Sport

/**
 * The answer handler of the favourite teams request (kind 5): hands the loaded teams to the view
 * model for the sport, with the fetch-popular flag of the request.
 */
class g4_2(val kind: Int, val viewModel: Any?, val sport: Any?, val fetchPopular: Boolean) : (Any?) -> Unit {
    override fun invoke(teams: Any?) {
        (viewModel as FavouritesTeamsViewModel).onTeamsLoaded(sport as Sport, teams as Teams?, fetchPopular)
    }
}
