package com.taltanix.bw.root.data.models.bus

/**
 * Posted when a stage was added to or removed from the favourites.
 */
class OnFavouriteStageChanged(val clazz: Class<*>)
