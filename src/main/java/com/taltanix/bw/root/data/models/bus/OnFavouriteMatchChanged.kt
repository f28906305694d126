package com.taltanix.bw.root.data.models.bus

/**
 * Posted when a match was added to or removed from the favourites.
 */
class OnFavouriteMatchChanged(val clazz: Class<*>)
