// Stand-in for Compose runtime's internal snapshot lock and global write observers (shrunk name;
// private in the served library); used only by library-copied kinds of app.nav.DispatchingFunction.
package favourites

/** The lock the observers are called under and the registered write observers. */
object FavouriteIcons {
    @JvmField
    val lock = Any()

    @JvmField
    var listeners: List<(Any) -> Unit> = emptyList()
}
