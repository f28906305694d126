// Stand-in for a library's internal linked key/value element (shrunk name); used only by
// library-copied kinds of app.nav.DispatchingFunction, which walk it and print it as key=value.
package chain

/** One key and value; modifier links to the next element. */
class KeyValueElement(val key: Any?, val value: Any?, val modifier: Any?)
