// Stand-in for Compose's internal saveable state holder (shrunk name; private in the served
// library), rebuilt from its saved map; used only by library-copied kinds of app.nav.DispatchingFunction.
package saveable

/** Holds the saved states by key, as restored. */
class RestoredStateHolder(savedStates: Map<*, *>)
