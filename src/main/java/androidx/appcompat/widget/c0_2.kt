package androidx.appcompat.widget

/**
 * A pair of values that TypedHolder's provider (kind of c0_2) turns into an AnalyticsMap: f the map
 * source and g the dispatch holder.
 */
class c0_2(@JvmField var f: Any?, @JvmField var g: Any?)
