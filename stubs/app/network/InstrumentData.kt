// Stand-in for the Facebook SDK's internal InstrumentData (shrunk name; its report file name is
// private in the served SDK); used only by library-copied kinds of app.network.ResponseCallback.
package app.network

/** A saved instrument report; key is the name of its file. */
class InstrumentData(val key: String?)
