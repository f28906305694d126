package app.suppression

import java.lang.reflect.Method

/**
 * Throwable's addSuppressed and getSuppressed, looked up by reflection once; null where the
 * runtime lacks them, and SuppressionHelper then records and reports nothing.
 */
object SuppressionMethods {
    @JvmField
    val addSuppressed: Method? =
        Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

    @JvmField
    val getSuppressed: Method? =
        Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" && it.parameterTypes.isEmpty() }
}
