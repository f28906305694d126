/*
 * Bundles many unrelated helpers in one class whose three untyped slots, primary, secondary and
 * tertiary, hold different objects depending on the kind chosen at construction, so each method
 * works only for a kind whose constructor stored the types it casts to. The kind-19 constructor
 * builds the main activity's navigation drawer from preferences, remote config and the login
 * session, then calls setupDrawer, setupNotificationItem and setupProfileSection in that order.
 * Other kinds schedule transport uploads through JobScheduler, stage and build a transport
 * context, encode objects as protobuf, read styled attributes, post a push notification with an
 * optional downloaded image, segment text into emoji matches, invoke optional SSLSocket methods by
 * reflection and forward lifecycle events to a Handler. Calling a method on the wrong kind usually
 * fails at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drawer

import com.huawei.agconnect.AGConnectInstance as ConnectInstance
import app.tasks3.OnSuccessListener
import agtasks.RequestHandler
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.n0_2
import androidx.appcompat.app.p_2
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.compose.runtime.State
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.a1_2
import auth.UserSession
import backhandling.Api34BackCallbackDelegate
import backhandling.BackCallbackDelegate
import backhandling.BackHandler
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import callbacks.TaggedCallback
import com.betway.scores.android.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.q
import com.huawei.agconnect.common.api.AGCInstanceID
import com.huawei.agconnect.common.api.BaseRequest
import com.huawei.agconnect.common.api.CPUModelUtil
import com.huawei.agconnect.common.api.Logger
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.recyclerview.function.promotion.MenuDrawerPromotionAdapter
import androidx.core.util.Pools.SimplePool
import com.google.android.gms.common.internal.Preconditions
import configfetch.ConfigFetcher
import configfetch.FetchConfigRequest
import databinding.ActivityMainBinding
import databinding.DrawerContentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import drawertasks.DrawerCoroutineBlock
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.geometry.Size
import emoji.DefaultGlyphChecker
import emoji.EmojiMetadata
import emoji.EmojiNode
import androidx.emoji2.text.EmojiSpan
import emoji.ExclusionCallback
import emoji.ProcessCallback
import emoji.ProcessorStateMachine
import com.google.firebase.encoders.ObjectEncoder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.Options
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.compose.ui.graphics.Canvas
import app.list.holders.StageViewHolder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.zip.Adler32
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.datatransport.runtime.logging.Logging
import app.menu.DrawerMenuClickListener
import app.notify.MultiTypeWrapper as NotificationParams
import odds.OddsFeatureFlags
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import app.config.PlayServicesCheck
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.remoteconfig.RemoteConfigValues
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import androidx.emoji2.text.EmojiCompat.SpanFactory
import app.stages.FilterStageExpander
import app.jalvedor.Prefs as AppPreferences
import com.google.android.gms.tasks.Tasks
import androidx.compose.ui.text.font.TypefaceResult
import com.google.android.datatransport.runtime.TransportContext
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.datatransport.Priority
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import visibility.ViewVisibility as ViewExtensions

/**
 * Holder whose fields and behaviour depend on [kind].
 */
class MultiTypeHolder(@JvmField val kind: Int, flag: Boolean) : ResourceTranscoder<Drawable, ByteArray>, OnSuccessListener, ViewBinding {

    /**
     * First untyped slot; for example the Context for the attribute reader (kind 7), the
     * MainActivity for the drawer (kind 19), the lifecycle registry for kind 9, or the backend
     * name once setBackendName has run.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; for example the TypedArray for kind 7, the ActivityMainBinding for kind 19, the
     * Handler for kind 9, or the next holder in the kind-27 chain that isStale walks.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot; for example the CanvasDrawScope for kind 16, the lifecycle coroutine scope for
     * kind 19, the last lifecycle event runnable for kind 9, or a TypedValue that getFontAttr
     * creates on first use.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores caller-chosen values directly; schedule, build, encode, transcode, resolveMethod and
     * onStageClicked cast the slots to types that no other constructor here stores, so their
     * holders come from this constructor.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) : this(kind, false) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 22 keeps what onSuccess reads: the fetcher in tertiary, the base attribute map in
     * primary and the request handler, passed as the last argument, in secondary; the string
     * parameter is not stored.
     */
    constructor(primary: ConfigFetcher, executorService: String, map: Map<*, *>, tertiary: RequestHandler) : this(22, false) {
        this.tertiary = primary
        this.primary = map
        this.secondary = tertiary
    }

    /**
     * Preallocates slot contents by kind: 18 gets a scatter set, a scatter map and a pool, 23 only
     * the pool, 28 three WeakHashMaps, and every other kind two fresh b_2 values plus an empty
     * list.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            18 -> {
                // The set starts with capacity 16, and each SimplePool below keeps at most 16
                // released instances for reuse.
                this.primary = androidx.collection.MutableScatterSet<Any?>(16)
                this.secondary = androidx.collection.MutableScatterMap<Any?, Any?>()
                this.tertiary = SimplePool<Any>(16)
            }
            23 -> this.tertiary = SimplePool<Any>(16)
            28 -> {
                // Weak keys let an entry vanish once its key is no longer strongly referenced
                // elsewhere, so these maps never keep their keys alive.
                this.primary = WeakHashMap<Any, Any>()
                this.secondary = WeakHashMap<Any, Any>()
                this.tertiary = WeakHashMap<Any, Any>()
            }
            else -> {
                this.primary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                this.secondary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                this.tertiary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 13 keeps the given value, a clone of it in secondary and an empty list; clone()
     * rebuilds the same layout by passing a cloned primary to this constructor and then cloning
     * each list entry.
     */
    constructor(tertiary: com.google.android.gms.internal.measurement.b_2) : this(13, false) {
        this.primary = tertiary
        this.secondary = tertiary.clone()
        this.tertiary = ArrayList<com.google.android.gms.internal.measurement.b_2>()
    }

    /**
     * Kind 9 wraps the owner in a new LifecycleRegistry and captures a Handler bound to the
     * calling thread's Looper, so this must run on a thread that has one; postOnFrontOfQueue uses
     * both slots.
     */
    constructor(provider: androidx.lifecycle.LifecycleOwner) : this(9, false) {
        this.primary = androidx.lifecycle.LifecycleRegistry(provider)
        this.secondary = Handler()
    }

    /** The root view of the kind-29 view binding. */
    private var rootView: View? = null

    /**
     * Kind 29 acts as a view binding: the layout root goes into rootView and the three text views
     * into the slots, which is why getRoot works only for this kind.
     */
    constructor(primary: LinearLayout, secondary: TextView, tertiary: TextView, quaternary: TextView) : this(29, false) {
        this.rootView = primary
        this.primary = secondary
        this.secondary = tertiary
        this.tertiary = quaternary
    }

    /**
     * Kind 19 stores the activity, its binding and the lifecycle scope before any setup, because
     * setupDrawer, setupNotificationItem and setupProfileSection read all three back from the
     * slots.
     */
    constructor(activity: MainActivity, menuBinding: ActivityMainBinding, scope: androidx.lifecycle.LifecycleCoroutineScope) : this(19, false) {
        this.primary = activity
        this.secondary = menuBinding
        this.tertiary = scope

        // Every row handled in this class gets its own DrawerMenuClickListener built with this
        // holder and an integer; each value from 0 through 15 appears exactly once across the
        // class.
        val drawer = menuBinding.drawerContent as DrawerContentBinding
        drawer.drawerHeader.setOnClickListener(DrawerMenuClickListener(this, 4))

        val userProfile = drawer.userProfile
        val profileRoot: View = userProfile.root as LinearLayout
        val preferences = AppPreferences.preferences
        // The profile block shows only when the stored AGE_CONFIRMATION_TIMESTAMP equals
        // Long.MAX_VALUE, so the default 0 hides it, and user_enabled is true, read from Firebase
        // Remote Config when Play Services are available and from the Huawei config holder
        // otherwise.
        val isUserEnabled = preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE &&
                (if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("user_enabled")
                else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("user_enabled"))
        profileRoot.visibility = if (isUserEnabled) View.VISIBLE else View.GONE

        (userProfile.userIsNotSet as LinearLayout).setOnClickListener(DrawerMenuClickListener(this, 6))
        (userProfile.userIsSet as LinearLayout).setOnClickListener(DrawerMenuClickListener(this, 7))
        (userProfile.profileAction as TextView).setOnClickListener(DrawerMenuClickListener(this, 8))

        // Both calls cast the slots assigned above, so those assignments must stay ahead of them;
        // they fill the betting-tools, TV channel, promotion, predictor and notification rows.
        setupDrawer()
        setupNotificationItem()

        val languageItem = drawer.languageItem
        val sportOrderItem = drawer.sportOrderItem
        val homeAwayItem = drawer.homeAwayItem
        val oddsItem = drawer.oddsItem

        // Each settings row follows one pattern: y3_2.n receives its image view and a drawable id,
        // the title comes from a string resource, the drawerNew badge is hidden and a listener is
        // attached.
        y3_2.n(drawer.languageItem.drawerImage, R.drawable.ic_drawer_language)
        languageItem.drawerTitle.text = languageItem.drawerTitle.context.getString(R.string.language)
        ViewExtensions.showIf(languageItem.drawerNew, false)
        languageItem.root.setOnClickListener(DrawerMenuClickListener(this, 9))

        y3_2.n(sportOrderItem.drawerImage, R.drawable.ic_drawer_sport_order)
        sportOrderItem.drawerTitle.text =
            sportOrderItem.drawerTitle.context.getString(R.string.settings_sport_order_title)
        ViewExtensions.showIf(sportOrderItem.drawerNew, false)
        sportOrderItem.root.setOnClickListener(DrawerMenuClickListener(this, 10))

        y3_2.n(oddsItem.drawerImage, R.drawable.ic_drawer_odds)
        oddsItem.drawerTitle.text = oddsItem.drawerTitle.context.getString(R.string.settings_odds_title)
        ViewExtensions.showIf(oddsItem.drawerNew, false)
        val isOddsVisible: Boolean
        // Odds stay hidden where the gambling law applies. Otherwise they need a config other
        // than DISABLED plus the same timestamp check.
        if (!OddsFeatureFlags.isRestricted()) {
            // Visibility requires the expression below to give something other than DISABLED and
            // the age timestamp to equal Long.MAX_VALUE; for example a config of DISABLED hides
            // the row, while another value with a stored timestamp of 0 still hides it.
            val oddsConfig = RemoteConfigValues.getOddsRemoteConfig()
            isOddsVisible = (if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked())
                OddsRemoteConfig.DISABLED else oddsConfig) != OddsRemoteConfig.DISABLED &&
                    preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE
        } else {
            isOddsVisible = false
        }
        ViewExtensions.showIf(oddsItem.root, isOddsVisible)
        oddsItem.root.setOnClickListener(DrawerMenuClickListener(this, 11))

        y3_2.n(homeAwayItem.drawerImage, R.drawable.ic_drawer_home_away)
        homeAwayItem.drawerTitle.text =
            homeAwayItem.drawerTitle.context.getString(R.string.settings_home_away_title)
        ViewExtensions.showIf(homeAwayItem.drawerNew, false)
        // Home/away and, further down, feedback are forced visible, whereas the odds row above
        // gets a computed visibility.
        ViewExtensions.showIf(homeAwayItem.root, true)
        homeAwayItem.root.setOnClickListener(DrawerMenuClickListener(this, 12))

        val aboutItem = drawer.aboutItem
        val shareItem = drawer.shareItem
        val termsItem = drawer.termsItem
        val privacyPolicyItem = drawer.privacyPolicyItem
        val feedbackItem = drawer.feedbackItem

        y3_2.n(drawer.aboutItem.drawerImage, R.drawable.ic_drawer_about)
        // These rows pass their title string id to h4_2.K instead of assigning text from the
        // context as the rows above do.
        h4_2.K(aboutItem.drawerTitle, R.string.about)
        ViewExtensions.showIf(aboutItem.drawerNew, false)
        aboutItem.root.setOnClickListener(DrawerMenuClickListener(this, 13))

        y3_2.n(privacyPolicyItem.drawerImage, R.drawable.ic_drawer_privacy_policy)
        h4_2.K(privacyPolicyItem.drawerTitle, R.string.privacy_policy)
        ViewExtensions.showIf(privacyPolicyItem.drawerNew, false)
        privacyPolicyItem.root.setOnClickListener(DrawerMenuClickListener(this, 14))

        y3_2.n(termsItem.drawerImage, R.drawable.ic_drawer_terms_and_conditions)
        h4_2.K(termsItem.drawerTitle, R.string.terms_and_conditions)
        ViewExtensions.showIf(termsItem.drawerNew, false)
        termsItem.root.setOnClickListener(DrawerMenuClickListener(this, 15))

        y3_2.n(shareItem.drawerImage, R.drawable.ic_drawer_share)
        h4_2.K(shareItem.drawerTitle, R.string.share_with)
        ViewExtensions.showIf(shareItem.drawerNew, false)
        shareItem.root.setOnClickListener(DrawerMenuClickListener(this, 0))

        y3_2.n(feedbackItem.drawerImage, R.drawable.ic_drawer_feedback)
        h4_2.K(feedbackItem.drawerTitle, R.string.feedback)
        ViewExtensions.showIf(feedbackItem.drawerNew, false)
        ViewExtensions.showIf(feedbackItem.root, true)
        feedbackItem.root.setOnClickListener(DrawerMenuClickListener(this, 1))

        // The footer joins the localized version label, a fixed version number and the
        // country_code string from whichever remote-config backend is available, separated by
        // single spaces.
        val versionLabel = activity.getString(R.string.version)
        val countryCode: String = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getString("country_code")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("country_code")
        }
        drawer.versionText.text = versionLabel + " 1.55.1 " + countryCode

        // Runs last so the avatar, name and logged-in or logged-out rows reflect the current
        // UserSession; since it only reads slots and sets both rows' visibility, calling it again
        // later refreshes them.
        setupProfileSection()
    }

    /**
     * Kind 5 stores three executors; the parameter names do not follow the slots, since the first
     * argument goes to tertiary, the second to primary and the third to secondary.
     */
    constructor(executorService: Executor, executor: Executor, secondary: Executor) : this(5, false) {
        this.tertiary = executorService
        this.primary = executor
        this.secondary = secondary
    }

    /**
     * Picks a back callback delegate by API level: Api34BackCallbackDelegate on 34 and above,
     * BackCallbackDelegate on 33, and null below 33, in which case setListenerEnabled does
     * nothing.
     */
    constructor(backHandler: BackHandler, view: View) : this(24, false) {
        val sdkInt = Build.VERSION.SDK_INT
        this.primary = if (sdkInt >= 34) Api34BackCallbackDelegate() else if (sdkInt >= 33) BackCallbackDelegate() else null
        this.secondary = backHandler
        this.tertiary = view
    }

    /**
     * Kind 14 holds what showNotification needs: the executor for the image download in primary,
     * the service used as Context in secondary and the message parameters in tertiary.
     */
    constructor(primary: FirebaseMessagingService, secondary: NotificationParams, tertiary: ExecutorService) : this(14, false) {
        this.primary = tertiary
        this.secondary = primary
        this.tertiary = secondary
    }

    /**
     * Kind 16 wraps a CanvasDrawScope; the canvas, density, layout direction and size accessors
     * below all read or write its drawParams.
     */
    constructor(secondary: CanvasDrawScope) : this(16, false) {
        this.tertiary = secondary
        this.primary = TaggedCallback(9, this)
    }

    /**
     * Kind 7 pairs a context with the TypedArray produced by obtain or obtainWithDefStyle; the
     * getters resolve resource ids through the context, and recycleAttributes must be called once
     * reading is finished.
     */
    constructor(context: Context, typedArray: TypedArray) : this(7, false) {
        this.primary = context
        this.secondary = typedArray
    }

    /**
     * Kind 6 stores the context and location manager, with a fresh n0_2 instance in tertiary.
     */
    constructor(context: Context, locationManager: LocationManager) : this(6, false) {
        this.tertiary = n0_2()
        this.primary = context
        this.secondary = locationManager
    }

    /**
     * Kind 1 prepares emoji processing: secondary holds the u_2 value whose g field segmentText
     * casts to the root EmojiNode, and tertiary the glyph checker used by hasGlyph. Each
     * code-point array in the set becomes a string that segmentText scans with a limit of one
     * match and processAll true, so no glyph check runs and the ExclusionCallback receives the
     * first match found.
     */
    constructor(
        primary: com.google.firebase.messaging.u_2,
        secondary: SpanFactory,
        tertiary: DefaultGlyphChecker,
        quaternary: Set<*>
    ) : this(1, false) {
        this.primary = secondary
        this.secondary = primary
        this.tertiary = tertiary

        if (quaternary.isNotEmpty()) {
            for (codePoints in quaternary) {
                // Every element must be an IntArray; any other element type fails this cast.
                codePoints as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(text, 0)
                this.segmentText(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 27 chains typeface resolution results: tertiary captures the resolved value at creation
     * so that isStale can tell whether the State has changed since.
     */
    internal constructor(resolveResult: TypefaceResult, next: MultiTypeHolder?) : this(27, false) {
        this.primary = resolveResult
        this.secondary = next
        this.tertiary = resolveResult.value
    }

    /**
     * Fails for every kind except 29, because only the kind-29 constructor assigns rootView.
     */
    override fun getRoot(): View = rootView as View

    /**
     * Schedules one JobScheduler upload for a transport context: derives a stable job id, returns
     * early when an equal or later attempt is already pending unless force is set, reads the
     * backend's next request time from the event store, and sets the delay, network, charging and
     * idle constraints from the SchedulerConfig flags for that priority.
     */
    fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val config = this.tertiary as SchedulerConfig
        val context = this.primary as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler

        // The job id is a checksum of the package name and the transport context.
        val checksum = Adler32()
        // Hashing the package name, backend name, the 4-byte priority value and any extras maps
        // the same context to the same job id every time, so scheduling again replaces that
        // context's own pending job instead of adding another.
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val priority = transportContext.priority
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // Adler32 yields an unsigned 32-bit value held in a Long; toInt keeps the low 32 bits, so
        // checksums above Int.MAX_VALUE become negative ids.
        val jobId = checksum.value.toInt()

        // Example: a pending job with this id whose bundle holds attemptNumber 2 makes a request
        // for attempt 1 or 2 return early, while a request for attempt 3 breaks out of the loop
        // and schedules over it.
        if (!force) {
            for (jobInfo in jobScheduler.allPendingJobs) {
                // A pending job whose extras lack the key reads 0 here.
                val scheduledAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        Logging.d(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }

        // When no row matches, nextCallTime stays 0; the finally block closes the cursor even if
        // reading it throws.
        val cursor = (this.secondary as SQLiteEventStore).getDb().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapping.toInt(priority).toString())
        )
        val nextCallTime: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }

        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The minimum latency comes from SchedulerConfig, combining the priority, the stored next
        // request time and the attempt number.
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        // The config must hold an entry for this priority; a missing entry fails this cast.
        val flags = (config.values[priority] as ConfigValue).flags
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }

        // The bundle carries what the job service needs to rebuild the context: attempt number,
        // backend name, integer priority and Base64 extras; attemptNumber is also the key the
        // pending-job check above reads.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT))
        }
        builder.setExtras(bundle)

        // The delay is computed a second time purely for this message, which is formatted only
        // when debug logging is enabled for the tag.
        val logArgs = arrayOf<Any?>(
            transportContext,
            jobId,
            config.getScheduleDelay(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        val tag = Logging.getTag("JobInfoScheduler")
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *logArgs
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Staging setter for build(): a null backend name is rejected at once instead of surfacing
     * later as a missing property.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        this.primary = backendName
    }

    fun setUpdateListener(value: Canvas) {
        (this.tertiary as CanvasDrawScope).drawParams.canvas = value
    }

    fun setConfigAdapter(value: Density) {
        (this.tertiary as CanvasDrawScope).drawParams.density = value
    }

    fun setStorage(value: LayoutDirection) {
        (this.tertiary as CanvasDrawScope).drawParams.layoutDirection = value
    }

    /**
     * Size takes the packed Long form, the same value getDuration returns, so a value read there
     * and written back keeps width and height intact.
     */
    fun setDuration(value: Long) {
        (this.tertiary as CanvasDrawScope).drawParams.size = Size(value)
    }

    /**
     * Mirrors the login state in the drawer: when logged in it loads the avatar claim into a
     * circular image, sets the username and shows the logged-in row; otherwise it shows the
     * logged-out row and hides invalidLocation.
     */
    fun setupProfileSection() {
        val drawer = (this.secondary as ActivityMainBinding).drawerContent as DrawerContentBinding

        if (UserSession.isLoggedIn()) {
            val userAvatar = drawer.userProfile.userAvatar as ImageView
            val imagePath = UserSession.getClaim("avatar")

            if (imagePath != null) {
                // The avatar path goes into the Crashlytics log, so it appears alongside any later
                // crash report.
                FirebaseCrashlytics.getInstance().log(imagePath)
            }

            // DiskCacheStrategy.NONE keeps this load out of the disk cache entirely; while
            // loading, and for a null path, the placeholder drawable is what the view shows.
            com.bumptech.glide.Glide.with(userAvatar.context)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .placeholder(R.drawable.ic_user_placeholder_33)
                .transform(CircleCrop())
                .into(userAvatar)

            (drawer.userProfile.userName as TextView).text = UserSession.getClaim("preferred_username")

            (drawer.userProfile.userIsSet as LinearLayout).visibility = View.VISIBLE
            (drawer.userProfile.userIsNotSet as LinearLayout).visibility = View.GONE
            // Returning here keeps the logged-out branch from overriding these visibilities;
            // invalidLocation is changed only when logged out.
            return
        }
        (drawer.userProfile.userIsSet as LinearLayout).visibility = View.GONE
        (drawer.userProfile.userIsNotSet as LinearLayout).visibility = View.VISIBLE
        (drawer.userProfile.invalidLocation as LinearLayout).visibility = View.GONE
    }

    /**
     * Does nothing below API 33 because primary is null there; otherwise forwards the stored
     * handler and view along with the flag.
     */
    fun setListenerEnabled(enabled: Boolean) {
        (this.primary as BackCallbackDelegate?)?.startListening(
            this.secondary as BackHandler,
            this.tertiary as View,
            enabled
        )
    }

    /**
     * Shows the betting-tools badge only when the lanteTix remote value is non-zero, the age
     * timestamp equals Long.MAX_VALUE, the caller passes true, and the value AppPreferences
     * returns for BETTING_TIPS is not that same text; once it equals BETTING_TIPS the badge stays
     * hidden even with visibility true.
     */
    fun updateDrawerNewBadge(visibility: Boolean) {
        val drawer = (this.secondary as ActivityMainBinding).drawerContent as DrawerContentBinding
        val drawerNew: View = drawer.lanteTixItem.drawerNew
        val lastItem = AppPreferences.getString("BETTING_TIPS")

        val isShowForecastBadge = RemoteConfigValues.getLanteTix() != 0L &&
                AppPreferences.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE &&
                "BETTING_TIPS" != lastItem &&
                visibility

        drawerNew.visibility = if (isShowForecastBadge) View.VISIBLE else View.GONE
    }

    /**
     * Same rule for the TV channel badge: the tv_channels flag from the available backend, a
     * stored TV_CHANNELS value other than that text, and the caller's true are all required.
     */
    fun updateTvChannelsBadge(visibility: Boolean) {
        val drawer = (this.secondary as ActivityMainBinding).drawerContent as DrawerContentBinding
        val drawerNew: View = drawer.drawerTvChannelMenuItem.drawerNew
        val lastItem = AppPreferences.getString("TV_CHANNELS")

        val isTvChannelsEnabled = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("tv_channels")
        }
        val isShowTvChannelBadge = isTvChannelsEnabled && "TV_CHANNELS" != lastItem && visibility

        drawerNew.visibility = if (isShowTvChannelBadge) View.VISIBLE else View.GONE
    }

    /**
     * Collects every missing field before failing; with primary and tertiary both null the message
     * reads Missing required properties: backendName priority. Extras in secondary may stay null.
     */
    fun build(): TransportContext {
        var missing = if (this.primary == null) " backendName" else ""
        if (this.tertiary == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The real TransportContext is built by its own builder, so this holder only stages the
        // three values.
        return TransportContext.builder().setBackendName(this.primary as String).setExtras(this.secondary as ByteArray?).setPriority(this.tertiary as Priority).build()
    }

    /**
     * Writes one object as protobuf into the stream using the encoder maps from the slots; a null
     * value writes nothing, and a class with no exactly matching object encoder throws
     * EncodingException. The lookup keys on value.javaClass, so a subclass of a registered type is
     * not found.
     */
    @Throws(IOException::class)
    @Suppress("UNCHECKED_CAST")
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val objectEncoders = this.primary as HashMap<*, *>
        val encoderContext = ProtobufDataEncoderContext(
            stream,
            objectEncoders as Map<Class<*>, ObjectEncoder<*>>,
            this.secondary as Map<Class<*>, com.google.firebase.encoders.ValueEncoder<*>>,
            this.tertiary as ObjectEncoder<Any>
        )
        if (value == null) {
            return
        }
        val encoder = objectEncoders[value.javaClass] as ObjectEncoder<Any>?
            ?: throw EncodingException("No encoder for " + value.javaClass)
        encoder.encode(value, encoderContext)
    }

    /**
     * Only kind 13 can be copied; every other kind throws CloneNotSupportedException. The copy is
     * built from a cloned primary through the kind-13 constructor, which clones that again into
     * secondary, and its list receives a clone of each entry rather than the original entries.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        return when (kind) {
            13 -> {
                val copy = MultiTypeHolder((this.primary as com.google.android.gms.internal.measurement.b_2).clone())
                for (event in this.tertiary as ArrayList<com.google.android.gms.internal.measurement.b_2>) {
                    (copy.tertiary as ArrayList<Any?>).add(event.clone())
                }
                copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    fun getUpdateListener(): Canvas {
        return (this.tertiary as CanvasDrawScope).drawParams.canvas
    }

    /**
     * Prefers resolving the attribute's resource id through ContextCompat, which applies the
     * context's theme to color state lists; it falls back to TypedArray's own lookup when the
     * attribute is unset, holds a literal color with no resource id, or resolution returns null.
     */
    fun getColorAttr(resId: Int): ColorStateList? {
        val typedArray = this.secondary as TypedArray

        if (typedArray.hasValue(resId)) {
            val id = typedArray.getResourceId(resId, 0)

            if (id != 0) {
                val context = this.primary as Context
                val colorStateList = ContextCompat.getColorStateList(context, id)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(resId)
    }

    /**
     * Converts a drawable to bytes by delegation: a BitmapDrawable's bitmap is wrapped in a pooled
     * BitmapResource for the bitmap transcoder, a GifDrawable goes to the GIF transcoder, and any
     * other drawable type yields null.
     */
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            // BitmapResource.obtain returns null only for a null bitmap, which the non-null
            // assertion turns into an exception.
            return (this.secondary as com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder).transcode(
                BitmapResource.obtain(drawable.bitmap, this.primary as BitmapPool)!!,
                options
            )
        }
        if (drawable is GifDrawable) {
            @Suppress("UNCHECKED_CAST")
            return (this.tertiary as GifDrawableBytesTranscoder).transcode(resource as Resource<GifDrawable>, options)
        }
        return null
    }

    /**
     * Same resolution order as getColorAttr: a non-zero resource id goes to a4_2.i with the
     * context, and otherwise TypedArray.getDrawable supplies the result.
     */
    fun getDrawableAttr(resId: Int): Drawable? {
        val typedArray = this.secondary as TypedArray

        return if (typedArray.hasValue(resId)) {
            val id = typedArray.getResourceId(resId, 0)

            if (id != 0) {
                val context = this.primary as Context

                a4_2.i(
                    context,
                    id
                )
            } else {
                typedArray.getDrawable(resId)
            }
        } else typedArray.getDrawable(resId)
    }

    /**
     * Unlike getDrawableAttr, returns null when the attribute is unset or has no resource id, and
     * loads only through the shared AppCompatDrawableManager while holding its monitor.
     */
    fun getDrawableFromAttr(id: Int): Drawable? {
        if ((this.secondary as TypedArray).hasValue(id)) {
            val resourceId = (this.secondary as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                val getInstance = AppCompatDrawableManager.get()
                val context = this.primary as Context

                synchronized(getInstance) {
                    return getInstance.getDrawable(
                        context,
                        resourceId
                    )
                }
            }
        }
        return null
    }

    /**
     * Returns null for an unset font attribute or a restricted context; otherwise
     * ResourcesCompat.getFont loads it with the requested style and reports through the callback.
     * The TypedValue scratch object is created once and kept in tertiary for later calls.
     */
    fun getFontAttr(index: Int, style: Int, paint: ResourcesCompat.FontCallback): Typeface? {
        val id = (this.secondary as TypedArray).getResourceId(index, 0)

        if (id != 0) {
            if (this.tertiary == null) {
                this.tertiary = TypedValue()
            }

            val context = this.primary as Context
            val scale = (this.tertiary as TypedValue)

            if (!context.isRestricted) {
                return ResourcesCompat.getFont(context, id, scale, style, paint)
            }
        }

        return null
    }

    /**
     * Finds the public method named by secondary with the parameter types in tertiary, then
     * rejects it when primary names a return type the method's return type cannot be assigned to;
     * a null primary accepts any return type.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveMethod(sslSocketClass: Class<*>): Method? {
        var method: Method? = findPublicMethod(
            sslSocketClass,
            this.secondary as String,
            this.tertiary as Array<Class<*>>?
        )

        if (method != null) {
            val returnType = this.primary as Class<*>?

            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                // Method doesn't return the correct type.
                method = null
            }
        }

        return method
    }

    fun getDuration(): Long {
        return (this.tertiary as CanvasDrawScope).drawParams.size.packedValue
    }

    /**
     * Posts a push notification for the kind-14 message and returns whether it was handled: true
     * at once when gcm.n.noui is set, false when this process is in the foreground on an unlocked
     * device, otherwise true after posting. An image URL starts a download on the executor, and
     * posting waits up to 5 seconds for it.
     */
    fun showNotification(): Boolean {
        val params = this.tertiary as NotificationParams
        if (params.getBoolean("gcm.n.noui")) {
            return true
        }
        val context = this.secondary as FirebaseMessagingService

        // No notification is shown while the app is in the foreground on an unlocked device.
        val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
        // On a locked device the foreground check is skipped and posting goes ahead.
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val list = (context.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (list != null) {
                for (runningAppProcessInfo in list) {
                    if (runningAppProcessInfo.pid == myPid) {
                        // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; only this
                        // process's own entry is examined before the loop breaks.
                        if (runningAppProcessInfo.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }

        val imageUrl = params.getString("gcm.n.image")
        var imageDownload: q? = null
        // A null or empty URL skips the download; a malformed one is logged and skipped as well.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageDownload = q(URL(imageUrl))
            } catch (malFormedEx: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
                imageDownload = null
            }
        }
        if (imageDownload != null) {
            val executor = this.primary as ExecutorService
            val taskCompletionSource = TaskCompletionSource<Bitmap?>()
            // The download is submitted to the executor, and its future and completion task are
            // kept on imageDownload for the wait below.
            imageDownload.e = executor.submit(p_2(5, imageDownload, taskCompletionSource))
            imageDownload.f = taskCompletionSource.task
        }

        val notificationInfo = com.google.firebase.messaging.e_2.a(context, params)
        val builder = notificationInfo.a as NotificationCompat.Builder
        if (imageDownload != null) {
            try {
                val task = imageDownload.f
                Preconditions.checkNotNull(task)
                // Waits at most 5 seconds; a failed download is logged, and an interrupt or
                // timeout also closes the download, so every failure still posts the notification
                // without an image. On interrupt the thread's interrupt flag is restored.
                val bitmap = Tasks.await(task!!, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val style = NotificationCompat.BigPictureStyle()
                style.bigPicture(bitmap)
                // A null big large icon hides the thumbnail while the picture is expanded.
                style.bigLargeIcon(null as Bitmap?)
                builder.setStyle(style)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                imageDownload.close()
            }
        }

        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }

        val notificationManager = context.getSystemService("notification") as NotificationManager
        // Posts with the tag from notificationInfo.b and id 0, so a later message carrying the
        // same tag replaces this one.
        notificationManager.notify(
            notificationInfo.b as String?, 0, (notificationInfo.a as NotificationCompat.Builder).build()
        )
        return true
    }

    /**
     * Asks the paint whether text from start to end draws as one glyph and caches the answer in
     * the low bits of glyphState, so each emoji is measured once; bit 4 is kept unchanged.
     * Example: a state of 4 has no cached answer, and a successful check stores 6 and returns
     * true.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // The low two bits cache the result: 1 = no glyph, 2 = has glyph.
        if ((metadata.glyphState and 3) == 0) {
            val glyphChecker = this.tertiary as DefaultGlyphChecker
            val item = metadata.getMetadataItem()
            // Reads a metadata field; the value is not used.
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // The builder holder is filled lazily and cleared before each use, so no earlier text
            // reaches the glyph check.
            val builderHolder = DefaultGlyphChecker.STRING_BUILDER
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val hasGlyph = glyphChecker.paint.hasGlyph(builder.toString())
            val keptBits = metadata.glyphState and 4
            metadata.glyphState = if (hasGlyph) keptBits or 2 else keptBits or 1
        }
        return (metadata.glyphState and 3) == 2
    }

    /**
     * Fills the rows that depend on remote features: launches DrawerCoroutineBlock on
     * Dispatchers.IO in the lifecycle scope, so it is cancelled with that lifecycle, then sets up
     * the betting-tools, TV channel, promotion list and predictor rows and their badges.
     */
    @Suppress("UNCHECKED_CAST")
    fun setupDrawer() {
        val scope = this.tertiary as androidx.lifecycle.LifecycleCoroutineScope
        scope.launch(Dispatchers.IO, block = DrawerCoroutineBlock(this, null, 3) as suspend CoroutineScope.() -> Unit)

        val drawer = (this.secondary as ActivityMainBinding).drawerContent as DrawerContentBinding

        val lanteTixItem = drawer.lanteTixItem

        y3_2.n(lanteTixItem.drawerImage, R.drawable.ic_drawer_betting_tools)
        lanteTixItem.drawerTitle.text =
            (this.primary as MainActivity).getString(R.string.betting_tools_drawer_title)

        val lastBettingTipsItem = AppPreferences.getString("BETTING_TIPS")
        // The row shows with a non-zero lanteTix value and the age timestamp, while its badge also
        // needs the stored BETTING_TIPS value to differ from that text; updateDrawerNewBadge(true)
        // below recomputes the same badge.
        val isShowForecastBadge = RemoteConfigValues.getLanteTix() != 0L &&
                AppPreferences.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE &&
                "BETTING_TIPS" != lastBettingTipsItem

        ViewExtensions.showIf(lanteTixItem.drawerNew, isShowForecastBadge)
        ViewExtensions.showIf(
            lanteTixItem.root,
            RemoteConfigValues.getLanteTix() != 0L &&
                    AppPreferences.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE
        )
        lanteTixItem.root.setOnClickListener(DrawerMenuClickListener(this, 2))

        /**
         * Setup TV channel Menu item
         */

        val drawerTvChannelMenuItem = drawer.drawerTvChannelMenuItem

        y3_2.n(drawerTvChannelMenuItem.drawerImage, R.drawable.ic_drawer_tv_channel)
        drawerTvChannelMenuItem.drawerTitle.text =
            drawerTvChannelMenuItem.drawerTitle.context.getString(R.string.tv_channel_drawer)

        val lastTvChannelsItem = AppPreferences.getString("TV_CHANNELS")
        // The badge needs tv_channels on and a stored TV_CHANNELS value other than that text; the
        // row below needs the flag alone.
        ViewExtensions.showIf(
            drawerTvChannelMenuItem.drawerNew,
            (if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
            else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("tv_channels")) &&
                    "TV_CHANNELS" != lastTvChannelsItem
        )
        ViewExtensions.showIf(
            drawerTvChannelMenuItem.root,
            if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
            else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("tv_channels")
        )
        drawerTvChannelMenuItem.root.setOnClickListener(DrawerMenuClickListener(this, 3))

        // A new MenuDrawerPromotionAdapter is attached on every call, replacing any earlier one.
        drawer.drawerPromotionList.adapter = MenuDrawerPromotionAdapter()

        updateDrawerNewBadge(true)

        val predictorNew: View = drawer.predictorMenuItem.drawerNew
        val lastPredictorItem = AppPreferences.getString("DRAWER_BETWAY_PREDICTOR")
        // The predictor badge compares the country code from y3_2.h() with the stored predictor
        // preference, using the text null when the code is absent; it shows only when both the
        // country code and signUpUrl exist and the stored value differs.
        val countryCode = y3_2.h().countryCode
        val storedCountryCode = countryCode ?: "null"

        val isPredictorEnabled = y3_2.h().countryCode != null &&
                y3_2.h().signUpUrl != null &&
                storedCountryCode != lastPredictorItem

        predictorNew.visibility = if (isPredictorEnabled) View.VISIBLE else View.GONE

        updateTvChannelsBadge(true)
    }

    /**
     * Runs when the preceding task succeeds with an attribute map: builds a remote-config fetch
     * request, merges the base attributes from primary and then the result map into the fetcher,
     * and hands the request to the handler in secondary.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(res: Any?) {
        val params = res as Map<*, *>
        val context = ConnectInstance.getInstance().getContext()
        val request: BaseRequest = FetchConfigRequest()
        request.setSdkServiceName("agconnect-remoteconfig")
        request.setSdkVersion("1.9.1.300")
        val fetcher = this.tertiary as ConfigFetcher

        // The device values below are read but not used further.
        UserSession.getPackageInfo(context.packageManager, context.packageName, 16384)
        // Probes by reflection for the ohos SystemVersion class; any failure, including its
        // absence, only logs a warning.
        try {
            Class.forName("ohos.system.version.SystemVersion").getDeclaredMethod("getVersion")
                .invoke(null) as String?
        } catch (e: Throwable) {
            Logger.w("RemoteConfig", "not find package ohos.system.version.SystemVersion")
        }
        Build.VERSION.RELEASE
        val locale = context.resources.configuration.locales.get(0)
        locale.language
        locale.script
        locale.country
        System.currentTimeMillis()
        AGCInstanceID.getInstance(context).id

        ConfigFetcher.mergeAttributes(fetcher, this.primary as Map<*, *>)
        ConfigFetcher.mergeAttributes(fetcher, params)

        CPUModelUtil.getCpuModel()

        (this.secondary as RequestHandler).handle(request)
    }

    /**
     * Shows the notification permission state: on API 33 and above it checks POST_NOTIFICATIONS,
     * where 0 is PackageManager.PERMISSION_GRANTED, and below 33 it counts as granted because no
     * runtime permission exists there. Granted shows settings_on in green, otherwise settings_off
     * in light gray.
     */
    fun setupNotificationItem() {
        val drawer = (this.secondary as ActivityMainBinding).drawerContent as DrawerContentBinding
        val activity = this.primary as MainActivity

        val hasPermission = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                activity,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
        } else true

        val notificationItem = drawer.notificationItem
        val image = notificationItem.drawerImage

        try {
            image.setImageDrawable(
                image.context.getDrawable(R.drawable.ic_drawer_favourites)
            )
        } catch (e: Exception) {
            // The icon stays unset if the drawable cannot be loaded.
        }

        notificationItem.drawerTitle.text =
            notificationItem.drawerTitle.context.getString(R.string.notification)
        notificationItem.drawerState.text = activity.getString(
            if (hasPermission) R.string.settings_on
            else R.string.settings_off
        )

        val stateText = notificationItem.drawerState
        stateText.setTextColor(
            ContextCompat.getColor(
                stateText.context,
                if (hasPermission) R.color.text_color_general_green
                else R.color.text_color_general_gray_light_99
            )
        )

        ViewExtensions.showIf(notificationItem.drawerState, true)
        ViewExtensions.showIf(notificationItem.drawerNew, false)

        notificationItem.root.setOnClickListener(DrawerMenuClickListener(this, 5))
    }

    /**
     * Invokes the method on `sslSocket`, wrapping an [IllegalAccessException]
     * in an [AssertionError]; an [InvocationTargetException] is passed on.
     */
    @Throws(InvocationTargetException::class)
    fun invokeMethod(sslSocket: SSLSocket, vararg args: Any?): Any? {
        // A missing method, or one with the wrong return type, fails here with an AssertionError
        // naming the method from secondary.
        val method = resolveMethod(sslSocket.javaClass)
            ?: throw AssertionError("Method " + (this.secondary as String?) + " not supported for object " + sslSocket)

        try {
            return method.invoke(sslSocket, *args)
        } catch (e: IllegalAccessException) {
            val afe = AssertionError("Unexpectedly could not call: $method")
            afe.initCause(e)
            throw afe
        }
    }

    /**
     * Invokes the method on `sslSocket` if it exists, ignoring any
     * [IllegalAccessException]. A [RuntimeException] thrown by the method is
     * rethrown, any other cause of an [InvocationTargetException] is wrapped in
     * an [AssertionError].
     */
    fun invokeMethodQuietly(sslSocket: SSLSocket, vararg args: Any?) {
        try {
            // A missing method returns quietly; only exceptions thrown by the invoked method
            // itself reach the outer handler.
            val method = resolveMethod(sslSocket.javaClass) ?: return
            try {
                method.invoke(sslSocket, *args)
            } catch (e: IllegalAccessException) {
                /* Ignored. */
            }

        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }

            val afe = AssertionError("Unexpected exception")
            afe.initCause(targetException)
            throw afe
        }

    }

    /**
     * Invokes the method on `sslSocket`, rethrowing the cause of an
     * [InvocationTargetException] if it is a [RuntimeException].
     * @throws AssertionError the cause of any [IllegalAccessException] or
     * a non-Runtime [InvocationTargetException].
     * @throws RuntimeException the cause of any [InvocationTargetException].
     */
    fun invokeMethodOrThrow(sslSocket: SSLSocket, vararg args: Any?): Any? {
        try {
            // A missing method still surfaces as invokeMethod's AssertionError, which passes
            // through here untouched.
            return invokeMethod(sslSocket, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }

            val afe = AssertionError("Unexpected exception")
            afe.initCause(targetException)
            throw afe
        }

    }

    /**
     * Walks the chain built by the kind-27 constructor: a link is current while its State still
     * holds, by reference, the value captured at creation and every later link is current too.
     * Example: with two links where only the second link's State changed, the first returns true
     * because next.isStale() does.
     */
    fun isStale(): Boolean {
        if ((this.primary as State<*>).value === this.tertiary) {
            val next = this.secondary as MultiTypeHolder?
            if (next == null || !next.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Toggles the stage held in secondary: collapses it when the expander reports it expanded,
     * otherwise expands it, passing the holder's bindingAdapterPosition read at click time so any
     * moves since binding are taken into account.
     */
    fun onStageClicked(stage: Stage) {
        val holder = this.tertiary as StageViewHolder

        val whenDrawerOpen = this.primary as FilterStageExpander
        val whenDrawerClosed = this.secondary as Stage

        if (whenDrawerOpen.isExpanded(whenDrawerClosed)) {
            whenDrawerOpen.collapseStage(
                whenDrawerClosed,
                holder.bindingAdapterPosition
            )
            return
        }
        whenDrawerOpen.expandStage(
            whenDrawerClosed,
            holder.bindingAdapterPosition
        )
    }

    /**
     * Any earlier a1_2 still stored is run synchronously first; then the new one replaces it in
     * tertiary and is posted to the front of the Handler queue.
     */
    fun postOnFrontOfQueue(value: androidx.lifecycle.Lifecycle.Event) {
        val event = this.tertiary as a1_2?
        event?.run()

        val newEvent = a1_2(this.primary as androidx.lifecycle.LifecycleRegistry, value)

        this.tertiary = newEvent

        (this.secondary as Handler).postAtFrontOfQueue(newEvent)
    }

    /**
     * Scans text from start to end through the EmojiNode tree cast from the g field of secondary,
     * reporting each complete match from segmentStart to index to the callback until maxEmojiCount
     * matches are reported or the callback returns false, and returns callback.getResult(). Unless
     * processAll is true, sequences the paint already draws as one glyph are skipped without
     * counting.
     */
    fun segmentText(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: ProcessCallback
    ): Any? {
        val stateMachine = ProcessorStateMachine((this.secondary as com.google.firebase.messaging.u_2).g as EmojiNode)
        var index = start
        // The first code point is read before any bounds check, so start must be below text.length
        // even when start equals end.
        var codePoint = Character.codePointAt(text, index)
        var emojiCount = 0
        var continueProcessing = true

        segments@ while (true) {
            val segmentStart = index
            // Each pass feeds one code point to the state machine and turns its answer into one of
            // the three actions described below.
            while (index < end && emojiCount < maxEmojiCount && continueProcessing) {
                val children = stateMachine.currentNode.children
                val node = if (children == null) null else children.get(codePoint) as EmojiNode?

                // 1 = no emoji here, restart after the segment start; 2 = keep walking; 3 = emoji found.
                val action: Int
                // When no walk is open, a child node starts one at depth 1; otherwise the scan
                // restarts one code point later.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = node
                        stateMachine.currentDepth = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node
                    stateMachine.currentDepth++
                    action = 2
                } else if (codePoint == 0xFE0E) {
                    // Text presentation selector
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 0xFE0F) {
                    // Any other code point ends the walk: a node carrying data is a match, except
                    // a single code point lacking emoji presentation; a node without data is no
                    // match.
                    val currentNode = stateMachine.currentNode
                    if (currentNode.data != null) {
                        if (stateMachine.currentDepth == 1) {
                            if (!stateMachine.isEmojiPresentation()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = currentNode
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    // Emoji presentation selector
                    action = 2
                }
                stateMachine.lastCodepoint = codePoint

                if (action == 1) {
                    // Action 1 resumes one code point after segmentStart rather than after index,
                    // so a failed long sequence is rescanned from its second code point; for
                    // example a walk that began at char 5 on a BMP code point resumes at 6.
                    index = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue@segments
                }
                if (action == 2) {
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // For action 3, index marks where the match ends; the code point that ended the
                // walk is not consumed and opens the next segment.
                if (!processAll && hasGlyph(text, segmentStart, index, stateMachine.flushNode.data)) {
                    continue@segments
                }
                continueProcessing = callback.handleEmoji(text, segmentStart, index, stateMachine.flushNode.data)
                emojiCount++
                continue@segments
            }

            // A walk still open when the text ends is flushed under the same rules as action 3, so
            // an emoji at the very end is reported if the limits allow.
            if (stateMachine.state == 2 &&
                stateMachine.currentNode.data != null &&
                (stateMachine.currentDepth > 1 || stateMachine.isEmojiPresentation()) &&
                emojiCount < maxEmojiCount &&
                continueProcessing &&
                (processAll || !hasGlyph(text, segmentStart, index, stateMachine.currentNode.data))
            ) {
                callback.handleEmoji(text, segmentStart, index, stateMachine.currentNode.data)
            }
            // Reached only after the inner loop exits, since every path inside it continues one of
            // the two loops.
            return callback.getResult()
        }
    }

    /**
     * Returns the TypedArray to the system; no attribute getter may be called on this holder
     * afterwards.
     */
    fun recycleAttributes() {
        (this.secondary as TypedArray).recycle()
    }

    companion object {

        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Returns a method only when reached through a public class: a non-public class is skipped
         * by recursing to its superclass, a null class gives null, and a missing method returns
         * null without searching further up. Example: for a non-public socket class with a public
         * superclass declaring the method, the superclass's Method is returned.
         */
        @JvmStatic
        fun findPublicMethod(
            name: Class<*>?,
            methodName: String,
            params: Array<Class<*>>?
        ): Method? {
            if (name != null) {
                val method: Method
                try {
                    if ((name.modifiers and Modifier.PUBLIC) == 0) {
                        return findPublicMethod(name.superclass, methodName, params)
                    }
                    // A null parameter array looks up the no-argument overload.
                    method = name.getMethod(methodName, *(params ?: arrayOf<Class<*>>()))
                } catch (nsme: NoSuchMethodException) {
                    return null
                }
                if ((method.modifiers and Modifier.PUBLIC) != 0) {
                    return method
                }
            }
            return null
        }

        /**
         * Wraps obtainStyledAttributes in a kind-7 holder; the caller owns the TypedArray and must
         * call recycleAttributes when done.
         */
        @JvmStatic
        fun obtain(
            context: Context,
            attrs: AttributeSet?,
            set: IntArray
        ): MultiTypeHolder {

            val typedArray = context.obtainStyledAttributes(attrs, set)
            return MultiTypeHolder(context, typedArray)
        }

        /**
         * Passes defStyleRes to obtainStyledAttributes as its default style attribute argument and
         * 0 as its default style resource.
         */
        @JvmStatic
        fun obtainWithDefStyle(
            context: Context,
            attrs: AttributeSet?,
            set: IntArray,
            defStyleRes: Int
        ): MultiTypeHolder = MultiTypeHolder(
            context,
            context.obtainStyledAttributes(attrs, set, defStyleRes, 0)
        )

        /**
         * Deletes a whole EmojiSpan when a key without modifiers meets a collapsed cursor touching
         * it, returning true after deleting. With atStart true a span starting at the cursor
         * matches, with false a span ending there, and a cursor strictly inside a span always
         * matches. Example: span 3 to 5 with cursor 5 and atStart false deletes chars 3 to 5; a
         * selection or missing cursor returns false.
         */
        @JvmStatic
        fun deleteSpanOnBackspace(editable: Editable, event: KeyEvent, atStart: Boolean): Boolean {

            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)

                if (
                    selectionStart != -1 &&
                    selectionEnd != -1 &&
                    selectionStart == selectionEnd
                ) {
                    val emoticonSpans = editable.getSpans(
                        selectionStart, selectionEnd,
                        EmojiSpan::class.java
                    )

                    if (emoticonSpans != null && emoticonSpans.isNotEmpty()) {
                        for (emoticonSpan in emoticonSpans) {
                            val spanStart = editable.getSpanStart(emoticonSpan)
                            val spanEnd = editable.getSpanEnd(emoticonSpan)

                            if (
                                (atStart && spanStart == selectionStart) ||
                                (!atStart && spanEnd == selectionStart) ||
                                (selectionStart in (spanStart + 1) until spanEnd)
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }

            return false
        }
    }
}
