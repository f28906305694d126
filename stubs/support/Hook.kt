// Stand-in for a library's internal marker interface (shrunk name) that MultiDispatcher carries; it declares nothing to implement.
package support

interface Hook
