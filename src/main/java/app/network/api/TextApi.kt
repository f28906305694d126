package app.network.api

import mn.d_2
import pn.f_2
import pn.y_2

interface TextApi {
    /**
     * The caller passes the address on every call; the result wraps a String.
     */
    @f_2
    fun fetchText(@y_2 url: String): d_2<String>
}
