/*
 * Declares one GET call that returns any URL's body as String.
 */
package app.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface TextApi {
    @GET
    fun fetchText(@Url url: String?): Call<String>
}
