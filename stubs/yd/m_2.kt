// Stand-in for gRPC's stream message producer (shrunk name; not served here); used only by library-copied kinds of DispatchHolder.
package yd

interface m_2
