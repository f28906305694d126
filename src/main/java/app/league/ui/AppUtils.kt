/*
 * Declares abstract suspend request handlers and graph operations for subclasses. Its companion
 * holds static helpers that keep no state of their own apart from the public isInitialized flag.
 * readAllBytes fills a deque with growing chunks in read order and passes it, with the exact byte
 * count, to concatenateChunks, which drains it into one array. Other helpers save Cloud Bridge
 * settings, rebuild or query Facebook access tokens, rewrap OkHttp response bodies, build a font
 * resolver, loop pointer gestures, scale packed alpha, flatten JSON into string maps and style tab
 * buttons. LeagueCategoryList draws a card with one LeagueCategoryHeader per category.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.league.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastAny
import com.betway.scores.android.R
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.taltanix.bw.data.models.api.main.Category
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import app.viewmodel.SearchViewModel
import categories.CategoryIcon
import graph.Edge
import graph.LinkedGraph
import graph.Node
import graphics.PackedColor
import okhttp3.Response
import httpbody.ContentBody
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import resolver.ResolverApi31
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import com.facebook.AccessTokenManager as AccessTokenStore
import com.facebook.LoggingBehavior
import com.facebook.FacebookSdk as SdkContext
import com.facebook.AccessTokenSource as TokenSource
import com.facebook.appevents.cloudbridge.SettingsAPIFields as CloudBridgeSetting
import theme.subtitleTextStyle
import theme.titleTextStyle
import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import org.json.JSONObject

abstract class AppUtils {
    /**
     * Every suspend request method here returns Any?, so callers have to check or cast the result
     * themselves.
     */
    abstract suspend fun fetchData(request: DeletionRequest): Any?

    abstract fun getNodeSet(graph: LinkedGraph?): Node

    abstract fun getEdgeSet(graph: LinkedGraph?): Edge

    abstract fun isNodeLinked(graph: LinkedGraph, expected: Node?, update: Node?): Boolean

    abstract fun isEdgeLinked(graph: LinkedGraph, expected: Edge?, update: Edge?): Boolean

    abstract fun isValueEqual(graph: LinkedGraph, expected: Any?, update: Any?): Boolean

    abstract fun linkNodes(edge: Edge, next: Edge?)

    abstract fun bindToThread(edge: Edge, thread: Thread)

    abstract suspend fun handleDeepLink(uri: Uri?, inputEvent: InputEvent?): Any?

    abstract suspend fun loadPending(): Any?

    abstract suspend fun resolveUri(uri: Uri?): Any?

    abstract suspend fun submitRequest(request: WebSourceRegistrationRequest): Any?

    abstract suspend fun sendUpdate(request: WebTriggerRegistrationRequest): Any?

    abstract suspend fun sendEvent(request: SourceRegistrationRequest): Any?

    companion object {
        private const val INITIAL_ARRAY_DEQUE_CAPACITY = 20
        private const val DEFAULT_BUFFER_SIZE = 0x2000

        @JvmField
        var isInitialized = false

        // Reads the stream to its end, and a null stream fails with NullPointerException at the
        // first read. Chunk sizes grow 128, 512, 2048, 8192 and then double, and the chunks are
        // joined only once. With 1000 bytes, the 128 and 512 chunks fill, the 2048 chunk gets 360
        // bytes before end of stream, and concatenateChunks(bufs, 1000) is returned. An empty
        // stream gives an empty array.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream?): ByteArray {
            val bufs = ArrayDeque<ByteArray>(INITIAL_ARRAY_DEQUE_CAPACITY)
            // highestOneBit(0) is 0, so this is always 128: max(128, 0) = 128 and min(8192, 128) =
            // 128.
            val base = Math.min(
                DEFAULT_BUFFER_SIZE,
                Math.max(128, Integer.highestOneBit(0) * 2)
            )
            var bufSize = base
            var capacity = 0
            var nread = 0
            // Total byte limit; once capacity reaches it the outer loop stops and the stream is
            // probed for one more byte.
            val maxBufferSize = 0x7FFFFFF7
            while (capacity < maxBufferSize) {
                // The last chunk is cut to the room left under the limit, so capacity can never
                // pass maxBufferSize.
                val buf = ByteArray(Math.min(bufSize, maxBufferSize - capacity)).also {
                    bufs.add(it)
                }
                // read may return fewer bytes than asked, so the inner loop keeps filling the same
                // chunk from offset nread until it is full.
                while (nread < buf.size) {
                    val n = inputStream!!.read(buf, nread, buf.size - nread)
                    // capacity counts only bytes actually read, so the unused tail of the last
                    // chunk is dropped by concatenateChunks.
                    if (n == -1) return concatenateChunks(bufs, capacity)
                    nread += n
                    capacity += n
                }

                // overflow-conscious code
                val newBufSize = bufSize.toLong() * if (bufSize < 4096) 4 else 2
                // Clamping keeps bufSize a valid Int once repeated doubling would pass
                // Int.MAX_VALUE; the min at allocation then bounds the real chunk size.
                bufSize =
                    if (newBufSize > Int.MAX_VALUE) Int.MAX_VALUE else if (newBufSize < Int.MIN_VALUE) Int.MIN_VALUE else newBufSize.toInt()
                nread = 0
            }
            // At the limit, one extra read tells a stream of exactly maxBufferSize bytes apart
            // from a longer one.
            if (inputStream!!.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatenateChunks(bufs, maxBufferSize)
        }

        // Joins chunks taken from the head of the deque into one array of capacity bytes and
        // removes each chunk it uses. Chunks must be in read order with all but the last full.
        // When the first chunk already holds exactly capacity bytes, as for a 128-byte stream, it
        // is returned as is with no copy.
        @JvmStatic
        fun concatenateChunks(bufs: ArrayDeque<ByteArray>, capacity: Int): ByteArray {
            if (bufs.isEmpty()) return ByteArray(0)
            val buf = bufs.remove()
            if (buf.size == capacity) return buf
            var remaining = capacity - buf.size
            // copyOf pads or truncates the first chunk to capacity; with capacity 0, as for an
            // empty stream, remaining is negative, the loop is skipped and an empty array results.
            val result = buf.copyOf(capacity)
            while (remaining > 0) {
                val buf = bufs.remove()
                val sliceLen = Math.min(remaining, buf.size)
                // The write offset is the count already placed: with capacity 1000 and a 128-byte
                // first chunk, the 512-byte chunk lands at 128 and the next 360 bytes at 640.
                System.arraycopy(buf, 0, result, capacity - remaining, sliceLen)
                remaining -= sliceLen
            }
            return result
        }

        // Writes the dataset ID, URL and access key as their toString forms, but only when all
        // three keys are present in the map; otherwise nothing is written or logged.
        @JvmStatic
        fun saveCloudBridgeSettings(hashMap: HashMap<String?, Any?>) {
            val context = SdkContext.getApplicationContext()
            val sharedPreferences = context.getSharedPreferences(
                "com.facebook.sdk.CloudBridgeSavedCredentials",
                0
            )
            if (sharedPreferences != null) {
                val dataSetID = hashMap[CloudBridgeSetting.DATASETID.rawValue]
                val cloudBridgeURL = hashMap[CloudBridgeSetting.URL.rawValue]
                val accessKey = hashMap[CloudBridgeSetting.ACCESSKEY.rawValue]
                if (dataSetID != null && cloudBridgeURL != null && accessKey != null) {
                    val edit = sharedPreferences.edit()
                    edit.putString(CloudBridgeSetting.DATASETID.rawValue, dataSetID.toString())
                    edit.putString(CloudBridgeSetting.URL.rawValue, cloudBridgeURL.toString())
                    edit.putString(CloudBridgeSetting.ACCESSKEY.rawValue, accessKey.toString())
                    // apply updates memory at once and writes to disk in the background, so a
                    // failed disk write is not reported here.
                    edit.apply()
                    // The access key is a secret, so only a mask goes to the log
                    Logger.log(
                        LoggingBehavior.APP_EVENTS,
                        "s7.e",
                        " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                        dataSetID,
                        cloudBridgeURL,
                        "******"
                    )
                }
            }
        }

        // Returns a copy of the response whose body is a ContentBody built only from the original
        // body's content type and length; the original body object is not passed on. A response
        // without a body throws NullPointerException.
        @JvmStatic
        fun withRequestBody(request: Response): Response {
            val builder = request.newBuilder()
            val body = request.body!!
            return builder.body(
                ContentBody(
                    body.contentType(), body.contentLength()
                )
            ).build()
        }

        // Runs block once per gesture: after block returns, it waits until every pointer is
        // released before starting again, and it stops only when the calling coroutine is no
        // longer active.
        @JvmStatic
        suspend fun PointerInputScope.runInTransaction(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The context is taken before entering the pointer scope, so the loop checks
            // cancellation of the caller's coroutine.
            val currentContext = coroutineContext
            awaitPointerEventScope {
                while (currentContext.isActive) {
                    block()
                    awaitFinalState()
                }
            }
        }

        // Waits on the final pass until no pointer of the current event is pressed any more
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitFinalState() {
            if (currentEvent.changes.fastAny { it.pressed }) {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Final)
                } while (event.changes.fastAny { it.pressed })
            }
        }

        // On API 31 and later the interceptor gets its value from
        // ResolverApi31.adjustmentFor(context); on older releases it gets 0.
        @JvmStatic
        fun createResolver(context: Context): FontFamilyResolverImpl {
            val loader = AndroidFontLoader(context)
            val adjustment = if (Build.VERSION.SDK_INT >= 31) ResolverApi31.adjustmentFor(context) else 0
            val interceptor = AndroidFontResolveInterceptor(adjustment)
            return FontFamilyResolverImpl(loader, interceptor)
        }

        // Version values above 1 are refused with FacebookException. Required fields use get* and
        // throw JSONException when missing. expired_permissions, data_access_expiration_time and
        // graph_domain are optional and default to an empty list, Date(0) and null.
        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
            if (jsonObject.getInt("version") > 1) {
                throw FacebookException("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            val expiresAt = jsonObject.getLong("expires_at")
            val expires = Date(expiresAt)
            val permissions = jsonObject.getJSONArray("permissions")
            val declinedPermissions = jsonObject.getJSONArray("declined_permissions")
            val expiredPermissions = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = jsonObject.getLong("last_refresh")
            val lastRefreshDate = Date(lastRefresh)
            val source = jsonObject.getString("source")
            // source must be the exact name of a TokenSource constant, or valueOf throws
            // IllegalArgumentException.
            val accessTokenSource = TokenSource.valueOf(source)
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            val dataAccessExpirationLong =
                jsonObject.optLong("data_access_expiration_time", 0L)
            val dataAccessExpirationTime = Date(dataAccessExpirationLong)
            val graphDomain = jsonObject.optString("graph_domain", null)
            return AccessToken(
                token,
                applicationId,
                userId,
                Utility.jsonArrayToStringList(permissions),
                Utility.jsonArrayToStringList(declinedPermissions),
                if (expiredPermissions == null) ArrayList<String>() else Utility.jsonArrayToStringList(expiredPermissions),
                accessTokenSource,
                expires,
                lastRefreshDate,
                dataAccessExpirationTime,
                graphDomain
            )
        }

        @JvmStatic
        fun currentAccessToken(): AccessToken? {
            return AccessTokenStore.getInstance().currentAccessToken
        }

        @JvmStatic
        fun isCurrentAccessTokenActive(): Boolean {
            val accessToken = AccessTokenStore.getInstance().currentAccessToken
            // Date.after is strict, so a token whose expiry equals the current millisecond still
            // counts as active.
            return accessToken != null && !Date().after(accessToken.expires)
        }

        // Scales the alpha of the packed value when the ratio is below 1
        @JvmStatic
        fun doubleRatio(ratio: Float, value: Long): Long {
            // A NaN ratio also returns value unchanged; otherwise the alpha read from value is
            // multiplied by ratio and written back into the same packed value, so ratio 0.5 halves
            // it.
            return if (ratio.isNaN() || ratio >= 1.0f) value else PackedColor.withAlpha(
                PackedColor.alphaOf(
                    value
                ) * ratio, value
            )
        }

        // Copies each key whose opt value is non-null into a map through optString, so numbers and
        // booleans become their text form; a null object gives an empty map.
        @JvmStatic
        fun toHashMap(jsonObject: JSONObject?): HashMap<String, String?> {
            val hashMap = HashMap<String, String?>(10)
            if (jsonObject != null) {
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    if (next != null && jsonObject.opt(next) != null) {
                        hashMap[next] = jsonObject.optString(next)
                    }
                }
            }
            return hashMap
        }

        // Switches text appearance and background together between the selected and unselected
        // styles; a null button does nothing.
        @JvmStatic
        fun styleTabButton(button: TextView?, isSelected: Boolean) {
            button?.apply {
                setTextAppearance(
                    if (isSelected) R.style.TextViewButtonSelected else R.style.TextViewButtonUnselected
                )
                background = context.getDrawable(
                    if (isSelected) R.drawable.tab_background_selected else R.drawable.tab_background_unselected
                )
            }
        }

        // Expanded, the card spans the full width with no padding and square corners. Collapsed,
        // it gets the default spacing on start, top and end, none at the bottom, and 10.dp
        // corners.
        @JvmStatic
        @Composable
        fun LeagueCategoryList(
            categories: List<Category>,
            viewModel: SearchViewModel?,
            isExpanded: Boolean
        ) {
            val context = LocalContext.current
            val searchItems = viewModel?.searchItems
            val spacing = if (isExpanded) 0.dp else dimensionResource(
                id = R.dimen.spacing_default
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing, top = spacing, end = spacing),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                shape = RoundedCornerShape(if (!isExpanded) 10.dp else 0.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(R.color.background_component_adapter_content)
                )
            ) {
                Column() {

                    categories.forEach { category ->
                        LeagueCategoryHeader(category, isExpanded)
                    }
                }
            }

        }

        @JvmStatic
        @Composable
        fun LeagueCategoryHeader(item: Category, expanded: Boolean) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(color = colorResource(id = R.color.background_component_adapter_content))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CategoryIcon(item)
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 10.dp, end = 5.dp)
                        ) {
                            Text(
                                text = item.cName ?: "",
                                maxLines = 1,
                                style = titleTextStyle()
                            )
                            // Only a count of exactly 1 uses R.string.league; any other count, 0
                            // included, uses R.string.leagues.
                            Text(
                                text = "${item.stages.size} ${
                                    stringResource(
                                        id = if (item.stages.size == 1) R.string.league else R.string.leagues
                                    )
                                }",
                                fontSize = dimensionResource(id = R.dimen.default_text_minus_2).value.sp,
                                maxLines = 1,
                                style = subtitleTextStyle()
                            )
                        }

                        Icon(
                            painter = painterResource(id = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
                            contentDescription = if (expanded) "Collapse" else "Expand",
                            modifier = Modifier.size(18.dp)
                        )
                    }
                }
            }
        }
    }
}

/** Extension form of [AppUtils.styleTabButton]. */
fun TextView?.styleTabButton(isSelected: Boolean) = AppUtils.styleTabButton(this, isSelected)
