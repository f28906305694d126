// Stand-in for a library's internal event type (shrunk name) that a no-op callback receives; used
// only by library-copied kinds of app.nav.DispatchingFunction.
package favourites

class FavouriteEvent
