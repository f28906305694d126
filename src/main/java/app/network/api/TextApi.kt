package app.network.api

import retrofit2.Call as d_2
import retrofit2.http.GET as f_2
import retrofit2.http.Url as y_2

interface TextApi {
    /**
     * The caller passes the address on every call; the result wraps a String.
     */
    @f_2
    fun fetchText(@y_2 url: String?): d_2<String>
}
