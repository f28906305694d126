// Stand-in for the Facebook SDK's internal ErrorReportData (shrunk name; its report file name is
// private in the served SDK); used only by library-copied kinds of app.network.ResponseCallback.
package app.reports

/** A saved error report; key is the name of its file. */
class InstrumentReport(val key: String?)
