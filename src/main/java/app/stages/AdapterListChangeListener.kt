package app.stages

/** Told when the list an adapter shows changed (a filter was applied or cleared). */
interface AdapterListChangeListener {
    fun adapterListChanged()
}
