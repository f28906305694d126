package listener

import com.taltanix.bw.root.data.models.core.DataModel

/** Receives each state of a load (in progress, data, no data, errors) as a DataModel. */
fun interface DataModelListener {
    fun onDataModelChanged(model: DataModel)
}
