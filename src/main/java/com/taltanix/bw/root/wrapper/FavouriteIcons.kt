package com.taltanix.bw.root.wrapper

import app.jalvedor.Favourites
import com.taltanix.bw.root.data.enums.Sport

/**
 * The user's favourites as the toolbar reads them: the ids of the favourite teams of every sport.
 * Reads the subscription store, so call it off the main thread.
 */
object FavouriteIcons {

    fun getList(): List<String> =
        Sport.values().flatMap { Favourites.getFavouriteTeams(it) }
}
