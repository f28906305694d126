package mn

import java.lang.reflect.Type

/** Adapts a call to another return type: the response type (d) and the adapted call (g). */
interface g_2 {
    fun d(): Type

    fun g(call: y_2): Any?
}
