package com.google.android.gms.internal.measurement

/**
 * One analytics event of the event holder (MultiTypeHolder kind 13): its name, time and parameters.
 * A clone gets its own copy of the parameters.
 */
class b_2(var name: String, var timestamp: Long, params: Map<String, Any?>?) : Cloneable {
    val params: MutableMap<String, Any?> = HashMap(params ?: emptyMap())

    public override fun clone(): b_2 = b_2(name, timestamp, params)
}
