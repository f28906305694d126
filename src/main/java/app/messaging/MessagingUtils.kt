/*
 * Gathers stand-alone helpers: Compose rows that list sport categories, HTTP header checks, a
 * custom toast, subscription work scheduling, and the delivery-metrics path for received push
 * messages. The metrics path starts at exportDeliveryMetrics. It first asks hasAnalyticsFlag
 * whether to log a receive event through logEventToScion, then requires isExportToBigQueryEnabled
 * before it reads the message extras into a MessagingClientEvent and schedules that event on a
 * transport. isExportToBigQueryEnabled and logEventToScion each probe the default FirebaseApp and
 * return early when it is not initialized. scheduleSubscriptionWork does nothing unless f_2.l()
 * returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.google.firebase.messaging.FirebaseMessaging
import com.taltanix.bw.data.models.SportCategory
import com.taltanix.bw.jetpack.SubscriptionWorker
import com.taltanix.bw.root.data.enums.Delay
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import app.viewmodel.SearchViewModel
import app.jalvedor.SportPrefs as SportNames
import sports.SportIcon
import toast.ToastColor
import androidx.compose.runtime.Composer
import androidx.navigation.NavArgument
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.messaging.NotificationParams
import okhttp3.Headers
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import okhttp3.internal.isSensitiveHeader
import theme.subtitleTextStyle
import theme.titleTextStyle

/**
 * Static helpers gathered in one holder: subscription work scheduling, toasts, messaging
 * analytics and header checks.
 */
object MessagingUtils {

/**
 * Draws one header row for a sport category: the sport icon, the sport name, a subtitle with stage
 * and country counts, and an arrow whose direction follows expanded.
 */
@Composable
fun SportCategoryRow(
    item: SportCategory,
    expanded: Boolean
) {
    val context = LocalContext.current
    // The title comes from SportNames for the category's sport, looked up with the composition's
    // context.
    val sportName = SportNames.getSportName(context, item.sport)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                color = colorResource(id = R.color.background_component_adapter_content),
                shape = RectangleShape
            )
            .padding(16.dp, 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // The Column's 50 dp height, less 8 dp padding at top and bottom, leaves 34 dp, so this
        // Box's own 50 dp request is clamped to 34 dp by the incoming constraints.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                SportIcon(sport = item.sport)
                // weight(1f) gives this column all the width left after the icon and the arrow, so
                // a long name is cut at one line instead of pushing the arrow out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, end = 5.dp)
                ) {
                    Text(
                        text = sportName,
                        maxLines = 1,
                        style = titleTextStyle()
                    )
                    // The singular string is used only for a count of exactly 1, and 0 and every
                    // other count use the plural. For example, 1 stage and 3 countries give the
                    // league string and the countries string, joined by " / ".
                    Text(
                        text = "${item.countStages} ${
                            if (item.countStages == 1) 
                                stringResource(R.string.league) 
                            else 
                                stringResource(
                                    R.string.leagues
                                )
                        } / " +
                                "${item.countCountries} ${
                                    if (item.countCountries == 1) 
                                        stringResource(
                                            R.string.country
                                        ) 
                                    else 
                                        stringResource(
                                            R.string.countries
                                        )
                                }",
                        fontSize = dimensionResource(
                            id = R.dimen.default_text_minus_2
                        ).value.sp,
                        maxLines = 1,
                        style = subtitleTextStyle()
                    )
                }
                // The arrow points up while expanded and down otherwise; its description is a
                // fixed English string, not a string resource.
                Icon(
                    painter = painterResource(id = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
                    contentDescription = if (expanded) "Collapse" else "Expand",
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

/**
 * Wraps all category rows in one card with default spacing on the start, top and end, and none at
 * the bottom.
 */
@Composable
fun CategoryList(
    items: List<Any>, viewModel: SearchViewModel?
) {
    // Read once per composition and handed to every row; it is null when there is no view model.
    val topLivePopularCategories = viewModel?.popularItems

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.spacing_default),
                top = dimensionResource(id = R.dimen.spacing_default),
                end = dimensionResource(id = R.dimen.spacing_default)
            ),
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // A plain column: the list sits in an item of the screen's lazy column, which gives no
        // height bound that a nested lazy column could measure against.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Only SportCategory entries produce a row; items of any other type are skipped and
            // leave no space.
            items.forEach { item ->
                when (item) {
                    is SportCategory -> CategoryRow(item, topLivePopularCategories, viewModel)
                    else -> {}
                }
            }
        }
    }
}

/** CategoryList(items, viewModel) in its compiled form (explicit Composer and changed flags). */
fun resultList(items: List<*>, viewModel: SearchViewModel, composer: Composer, changed: Int) {
    // Passes the caller's composer and changed flags through unchanged.
    MessagingCalls.categoryList(items, viewModel, composer, changed)
}

/**
 * Builds a new h2.y_2 on every call from h2.s_2.h and a fresh h2.r_2; nothing is cached.
 */
fun createWithDefaults(): h2.y_2 = h2.y_2(h2.s_2.h, h2.r_2())

/**
 * Returns whether [position] lies within the bounds of the attached [node].
 */
fun isPointInBounds(
    node: y0.e_2,
    position: Long
): Boolean {
    // Returns false before reading any position when node.d.q_2 is false, and again below when the
    // coordinator's P.q_2 is false.
    if (!node.d.q_2) return false
    val coordinator = u1.k_2.v(node).F.g as u1.r_2
    if (!coordinator.P.q_2) return false
    val topLeftPosition = coordinator.I0(0L) // Position of the node's top-left corner
    // Each packed Long holds one float's bits in the high 32 bits for x and another's in the low
    // 32 bits for y; the mask 4294967295L keeps only the low 32.
    val topLeftX = Float.fromBits((topLeftPosition shr 32).toInt())
    val topLeftY = Float.fromBits((topLeftPosition and 4294967295L).toInt())
    // The size in node.t packs two ints the same way. For example, a top-left of (10f, 20f) and a
    // size of 100 by 40 give a bottom-right of (110f, 60f).
    val bottomRightX = topLeftX + (node.t shr 32).toInt()
    val bottomRightY = topLeftY + (node.t and 4294967295L).toInt()
    val pointX = Float.fromBits((position shr 32).toInt())
    val pointY = Float.fromBits((position and 4294967295L).toInt())
    // Both ranges are inclusive, so a point exactly on an edge, such as (110f, 60f) above, counts
    // as inside.
    return (pointX in topLeftX..bottomRightX && pointY in topLeftY..bottomRightY)
}

/**
 * Adds a header name and its trimmed value without validating them.
 */
fun Headers.Builder.addHeader(name: String, value: String) {
    // The builder's list is flat, with each name followed by its value, so the two adds must stay
    // paired and in this order; the name is stored exactly as given.
    namesAndValues.add(name)
    namesAndValues.add(value.trim())
}


/**
 * Returns whether delivery metrics should be exported to BigQuery.
 */
fun isExportToBigQueryEnabled(): Boolean {
    // Probing the instance first turns a missing default app into a logged false instead of an
    // exception.
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
        return false
    }
    val firebase = FirebaseApp.getInstance()
    val context: Context = firebase.applicationContext
    val sharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    // An explicit app preference wins over the manifest, even when it is false.
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    // If the app preference isn't set, default to the manifest value
    var enabled = false
    try {
        // A missing package entry, missing metadata or missing key all leave enabled false, so the
        // lookup order is preference, then manifest, then false.
        val ai = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        if (ai != null &&
            ai.metaData != null &&
            ai.metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")
        ) {
            enabled =
                ai.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Fall back to the default.
    }
    return enabled
}

@Throws(ExecutionException::class)
fun getUninterruptibly(future: java.util.concurrent.Future<*>) {
    com.google.android.gms.internal.measurement.h4_2.n(future, "Future was expected to be done: %s", future.isDone)
    var interrupted = false
    try {
        // Loops until get returns, absorbing each interrupt so the wait is never abandoned. An
        // ExecutionException from get passes out to the caller, and the result is discarded.
        while (true) {
            try {
                future.get()
                return
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // Setting the flag again after the loop lets callers further up still see the interrupt
        // that get consumed.
        if (interrupted) {
            // Restore the interrupt status
            Thread.currentThread().interrupt()
        }
    }
}


/**
 * An absent key gives null rather than an exception; present values are read through getString.
 */
@Throws(JSONException::class)
fun optString(name: String, obj: JSONObject): String? =
    if (obj.has(name)) obj.getString(name) else null


/**
 * Maps a key event action to a type code: 2 for down, 1 for up, 0 otherwise.
 */
fun navigationButtonAction(event: KeyEvent): Int =
    when (event.action) {
        // ACTION_MULTIPLE and any other action fall through to 0.
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

/**
 * Validates an HTTP header name.
 */
fun checkHeaderName(name: String) {
    // An empty name fails first. The range '!'..'~' is printable ASCII without space, so a space,
    // tab, control character or non-ASCII character fails; for example, "X Id" fails at index 1
    // with 0x20.
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        require(c in '!'..'~') {
            "Unexpected char 0x${c.code.toString(16).padStart(2, '0')} at $i in header name: $name"
        }
    }
}

/**
 * Validates an HTTP header value; the value is left out of the message for sensitive headers.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // Unlike names, values may hold tab and space. A newline fails with 0x0a, because the code
        // is padded to two hex digits, and 'é' fails with 0xe9.
        require(c == '\t' || c in ' '..'~') {
            "Unexpected char 0x${c.code.toString(16).padStart(2, '0')} at $i in $name value" +
                if (isSensitiveHeader(name)) "" else ": $value"
        }
    }
}


fun exportDeliveryMetrics(intent: Intent?) {
    // Log the receive event for messages flagged for analytics
    if (hasAnalyticsFlag(intent)) {
        // The receive event is logged before the action and export checks below, so it does not
        // depend on export being enabled; hasAnalyticsFlag already leaves out direct-boot intents.
        logEventToScion(intent?.extras, "_nr")
    }

    // A null intent, a direct-boot receive or disabled export ends the call here, after any
    // analytics logging.
    if (intent == null ||
        "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action ||
        !isExportToBigQueryEnabled()
    ) {
        return
    }

    val event = MessagingClientEvent.Event.MESSAGE_DELIVERED
    val transportFactory = FirebaseMessaging.getTransportFactory()
    if (transportFactory == null) {
        Log.e(
            "FirebaseMessaging",
            "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
        )
        return
    }

    // Bundle.EMPTY lets every lookup below run on an intent that carries no extras.
    val extras = intent.extras ?: Bundle.EMPTY

    // Accepts an Int or a numeric String. For example, "3600" gives 3600, while "abc" is logged
    // and gives 0, as does a missing or otherwise typed value.
    val ttl = when (val value = extras["google.ttl"]) {
        is Int -> value
        is String -> {
            try {
                value.toInt()
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Invalid TTL: $value")
                0
            }
        }

        else -> 0
    }

    var to = extras.getString("google.to")
    // An empty or missing recipient falls back to the installation id. Tasks.await blocks the
    // calling thread until the id is ready, and a failure or interrupt is rethrown as a
    // RuntimeException that ends this call, since it happens outside the later try.
    if (TextUtils.isEmpty(to)) {
        // Without a recipient, fall back to this installation's id
        to = try {
            com.google.android.gms.tasks.Tasks.await(com.google.firebase.installations.FirebaseInstallations.getInstance().id) as String
        } catch (e: ExecutionException) {
            throw RuntimeException(e)
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }
    }

    val packageName = FirebaseApp.getInstance().let {
        it.applicationContext.packageName
    }

    val messageType = when (NotificationParams.isNotification(extras)) {
        true -> {
            MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION
        }

        else -> {
            MessagingClientEvent.MessageType.DATA_MESSAGE
        }
    }

    // A delivered priority wins. Without one, priority_reduced set to "1" forces code 2; otherwise
    // google.priority is read. High gives 1, normal gives 2, and anything else gives 0.
    val priorityCode = run {
        var deliveredPriority = extras.getString("google.delivered_priority")
        if (deliveredPriority == null) {
            if ("1" == extras.getString("google.priority_reduced")) return@run 2

            deliveredPriority = extras.getString("google.priority")
        }
        when (deliveredPriority) {
            "high" -> 1
            "normal" -> 2
            else -> 0
        }
    }
    // Maps the code to the sent priority: 2 becomes 5, 1 becomes 10, and 0 stays 0. For example,
    // no delivered priority with reduced "1" gives 2 and then 5.
    val priority = when (priorityCode) {
        2 -> {
            5
        }

        1 -> {
            10
        }

        else -> {
            0
        }
    }

    // google.message_id is preferred over message_id, and the empty string is used when neither
    // exists.
    val messageId = extras.getString("google.message_id") ?: extras.getString("message_id")
    ?: ""
    // from is kept only as a topic path; for example, "/topics/news" is kept, while a sender id or
    // a missing value gives "".
    val topic = extras.getString("from").takeIf {
        it?.startsWith("/topics/") == true
    } ?: ""
    val collapseKey = extras.getString("collapse_key") ?: ""
    val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
    val composerLabel = extras.getString("google.c.a.c_l") ?: ""

    // The project number is tried in order from the google.c.sender.id extra, then the options'
    // sender id, then the app id. Each parse failure is logged and moves on to the next source.
    val projectNumber = run {
        if (extras.containsKey("google.c.sender.id")) {
            try {
                return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing project number", e)
            }
        }
        val firebase = FirebaseApp.getInstance()
        val options = firebase.options
        val senderId = options.gcmSenderId
        if (senderId != null) {
            try {
                return@run senderId.toLong()
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing sender ID", e)
            }
        }
        val appId = options.applicationId
        // An app id such as "1:1234:android:abcd" splits on ':' to give "1234"; an id without the
        // "1:" prefix is parsed whole as a Long.
        if (!appId.startsWith("1:")) {
            try {
                return@run appId.toLong()
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing app ID", e)
            }
        } else {
            val parts = appId.split(":")
            if (parts.size >= 2) {
                val projectPart = parts[1]
                if (projectPart.isNotEmpty()) {
                    try {
                        return@run projectPart.toLong()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                    }
                }
            }
        }
        0L
    }.takeIf {
        // A zero or negative result, for example a sender id of "-5", becomes 0L.
        it > 0L
    } ?: 0L

    val metrics = MessagingClientEvent.newBuilder()
        .setProjectNumber(projectNumber)
        .setMessageId(messageId)
        .setInstanceId(to)
        .setMessageType(messageType)
        .setSdkPlatform(MessagingClientEvent.SDKPlatform.ANDROID)
        .setPackageName(packageName)
        .setCollapseKey(collapseKey)
        .setPriority(priority)
        .setTtl(ttl)
        .setTopic(topic)
        .setEvent(event)
        .setAnalyticsLabel(analyticsLabel)
        .setComposerLabel(composerLabel)
        .build()

    try {
        // The intent's google.product_id extra is used when present; otherwise the fixed default
        // applies.
        val productId = ProductData.withProductId(intent.getIntExtra("google.product_id", 111881503))
        val transport = transportFactory.getTransport(
            "FCM_CLIENT_EVENT_LOGGING",
            MessagingClientEventExtension::class.java,
            Encoding.of("proto"),
            c1.a_2(23))
        // Event.ofData gives the event the default priority.
        transport.schedule(
            Event.ofData(
                MessagingClientEventExtension.newBuilder().setMessagingClientEvent(metrics).build(),
                productId),
            c1.a_2(17))
    } catch (e: RuntimeException) {
        // Only RuntimeException is caught here, so failures to get a transport or to schedule are
        // logged and the call returns normally.
        Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
    }
}

fun logEventToScion(intentExtras: Bundle?, event: String) {
    try {
        FirebaseApp.getInstance()
    } catch (e: IllegalStateException) {
        Log.e(
            "FirebaseMessaging",
            "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }

    // A null bundle is treated as empty, so at most _nmc can end up in the payload.
    val extras = intentExtras ?: Bundle()
    val scionPayload: Bundle = Bundle().apply {
        // c_id and c_l are copied even when empty, whereas the label and channel below are skipped
        // when empty.
        extras.getString("google.c.a.c_id")?.let { putString("_nmid", it) }
        extras.getString("google.c.a.c_l")?.let {
            putString("_nmn", it)
        }
        extras.getString("google.c.a.m_l")
            ?.takeIf { it.isNotEmpty() }
            ?.let { putString("label", it) }
        extras.getString("google.c.a.m_c")
            ?.takeIf { it.isNotEmpty() }
            ?.let { putString("message_channel", it) }
        extras.getString("from")?.takeIf { it.startsWith("/topics/") }
            ?.let { putString("_nt", it) }
        // A timestamp that is non-numeric or outside the Int range is logged and left out; for
        // example, "42" is stored and "abc" is not.
        extras.getString("google.c.a.ts")?.let {
            try {
                putInt("_nmt", it.toInt())
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
            }
        }
        // Stored only when the key exists and holds a string that parses as an Int.
        val udt = if (extras.containsKey("google.c.a.udt")) {
            extras.getString("google.c.a.udt")
        } else {
            null
        }
        udt?.let {
            try {
                putInt("_ndt", it.toInt())
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging",
                    "Error while parsing use_device_time in GCM event",
                    e)
            }
        }
        val message_type =
            when (NotificationParams.isNotification(extras)) {
                true -> {
                    "display"
                }

                else -> {
                    "data"
                }
            }

        // The display or data type goes into the payload only for the _nr and _nf events.
        if ("_nr" == event || "_nf" == event
        ) {
            putString("_nmc",
                message_type)
        }
    }

    // The payload is built into a string only when debug logging is on for this tag.
    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
        val sb = StringBuilder()
        sb.append("Logging to scion event=")
        sb.append(event)
        sb.append(" scionPayload=")
        sb.append(scionPayload)
        Log.d("FirebaseMessaging", sb.toString())
    }

    // Without an analytics connector registered in the app, the event is dropped with a warning.
    val analytics = FirebaseApp.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
    if (analytics != null) {
        analytics.logEvent("fcm",
            event,
            scionPayload)
    } else {
        Log.w("FirebaseMessaging",
            "Unable to log event: analytics library is missing")
    }
}

fun getMissingArgumentKeys(
    arguments: Map<String, NavArgument?>,
    isArgumentMissing: (String) -> Boolean
): ArrayList<String> {
    // Keeps keys whose argument is neither nullable nor has a default, then those the predicate
    // reports missing. Every map value must be non-null. For example, {a: required, b: nullable}
    // with a predicate that is always true gives [a].
    return arguments
        .filterValues {
            !it!!.isNullable && !it.isDefaultValuePresent
        }
        .keys
        .filterTo(ArrayList()) { key ->
            isArgumentMissing(key)
        }
}

/**
 * Replaces any pending subscription work with a new request that runs after [delay]
 * once a network connection is available.
 */
fun scheduleSubscriptionWork(delay: Delay) {
    if (f_2.l()) {
        // The work runs no sooner than delay.seconds after enqueueing and waits for any connected
        // network; for example, 30 seconds with no network waits until a connection appears.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val subscriptionRequest =
            OneTimeWorkRequestBuilder<SubscriptionWorker>()
                .addTag("#SubscriptionWorker#")
                .setConstraints(constraints)
                .setInitialDelay(delay.seconds.toLong(), TimeUnit.SECONDS)
                .build()

        // Cancelling by the shared tag before enqueueing keeps one pending request from this
        // helper. Reversing the two steps would cancel the new request as well, because it carries
        // the same tag.
        WorkManager.getInstance(f_2.i().applicationContext)
            .cancelAllWorkByTag("#SubscriptionWorker#")

        WorkManager.getInstance(f_2.i().applicationContext)
            .enqueue(subscriptionRequest)
    }
}

fun hasAnalyticsFlag(intent: Intent?): Boolean {
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras ?: return false
        // Only the string "1" counts; an int 1 or "true" under google.c.a.e yields false, because
        // getString returns null for a non-string value.
        return "1" == extras.getString("google.c.a.e")
    }
    return false
}

fun showToast(context: Context, toastColor: ToastColor, message: String) {
    val inflater = LayoutInflater.from(context)
    // Inflating with a null root drops the layout's own root parameters, so the FrameLayout
    // parameters below decide the width and height.
    val view: View = inflater.inflate(R.layout.custom_toast, null)

    when (toastColor) {
        ToastColor.RED -> view.rootView.background =
            view.rootView.context.getDrawable(R.drawable.background_toast_red)

        ToastColor.ORANGE -> view.rootView.background =
            view.rootView.context.getDrawable(R.drawable.background_toast_orange)

        ToastColor.GREEN -> view.rootView.background =
            view.rootView.context.getDrawable(R.drawable.background_toast_green)

        ToastColor.GRAY -> view.rootView.background =
            view.rootView.context.getDrawable(R.drawable.background_toast_gray)
    }

    val text = view.findViewById<TextView>(R.id.message)
    // Throws if the layout has no view with the id message.
    text!!.text = message

    val paddingInDp = 20
    val scale = context.resources.displayMetrics.density
    // Converts dp to pixels with the screen density; for example, a density of 2.75 gives 55 px of
    // side padding.
    val paddingInPx = (paddingInDp * scale).toInt()

    val frameLayout = FrameLayout(context)
    frameLayout.setPadding(paddingInPx, 0, paddingInPx, 0)
    frameLayout.addView(
        view, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    )

    // Built on the application context, so the toast is not tied to the lifetime of the passed
    // context.
    val toast = Toast(context.applicationContext)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = frameLayout

    val yOffsetInDp = 70
    // With a density of 2.75, 70 dp becomes 192.5 and is truncated to 192 px above the bottom
    // edge.
    val yOffsetInPx = (yOffsetInDp * scale).toInt()

    // FILL_HORIZONTAL stretches the toast across the screen, and the frame's side padding keeps
    // the content inset from the edges.
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, yOffsetInPx)
    toast.show()
}
}
