package app.network

import app.comments.CommentsService
import app.data.api.ApiService
import app.network.api.AccountApi
import app.network.api.ApiEndpoints
import app.network.api.TextApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.deserializer.GetMatchDetailDeserializer
import com.taltanix.bw.root.data.configs.RootConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Builds the app's HTTP clients: one Gson set-up (matches go through GetMatchDetailDeserializer),
 * one OkHttp client, and a Retrofit service per server. Every base address comes from RootConfig
 * or ApiEndpoints, which are settings.
 */
object ApiServiceProvider {

    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Match::class.java, GetMatchDetailDeserializer())
        .create()

    /**
     * The feed, bet slip and prediction calls name their servers by host; these hosts are sent to
     * the addresses that the settings give.
     */
    private val hostSettings: Map<String, String>
        get() = mapOf(
            "flow.mediafeed.example" to RootConfig.FLOW_URL,
            "betbasket.mediafeed.example" to RootConfig.BET_URL,
            "predictions.api.example" to RootConfig.PREDICTIONS_URL
        )

    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val target = hostSettings[request.url.host]?.toHttpUrl()
            if (target == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder()
                    .scheme(target.scheme).host(target.host).port(target.port)
                    .encodedPath(target.encodedPath.removeSuffix("/") + request.url.encodedPath)
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        })
        .build()

    /** Reads a body as plain text, for calls typed String; everything else goes to Gson. */
    private val textConverter = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(textConverter)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @JvmStatic
    val mainService: ApiService by lazy { retrofit(RootConfig.BASE_API_URL).create(ApiService::class.java) }

    @JvmStatic
    val flowService: ApiService by lazy { retrofit(RootConfig.FLOW_URL).create(ApiService::class.java) }

    @JvmStatic
    val mediaService: ApiService by lazy { retrofit(RootConfig.BET_URL).create(ApiService::class.java) }

    /** Push token server. */
    @JvmField
    val accountApi: Lazy<AccountApi> = lazy { retrofit(ApiEndpoints.baseUrl).create(AccountApi::class.java) }

    /** Calls that pass whole addresses and read text. */
    @JvmField
    val textApi: Lazy<TextApi> = lazy { retrofit(RootConfig.BASE_API_URL).create(TextApi::class.java) }

    /** GraphQL comments endpoint. */
    @JvmField
    val commentsService: Lazy<CommentsService> =
        lazy { retrofit(RootConfig.COMMENTS_URL).create(CommentsService::class.java) }
}

/**
 * Enqueues with a callback that takes any body, such as DispatchAdapter: the app's callback
 * adapters serve every call, whatever its body type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.enqueue(callback: Callback<Any?>) = (this as Call<Any?>).enqueue(callback)

/** Enqueues with a function that gets the body, or null when the call failed. */
fun <T> Call<T>.enqueue(onResult: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) = onResult(response.body())

    override fun onFailure(call: Call<T>, t: Throwable) = onResult(null)
})
