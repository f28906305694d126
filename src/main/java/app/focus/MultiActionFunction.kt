/*
 * Bundles unrelated deferred actions behind one zero-argument function, chosen by switchId, with
 * receiver cast to the type each branch needs. Branch 0 delivers pending focus events: listeners
 * on the active target's ancestor path get its state or ActiveParent, and every listener left over
 * gets Inactive. Branches 1 to 4 move the splash screen on, and branch 4 picks among the age,
 * onboarding, user and main screens from stored preferences, a blocking database count and remote
 * config. Other branches dismiss dialogs, build a content capture session, test which thread is
 * running, or shut down a ScopeHolder's coroutine scope and connections.
 */
package app.focus

import android.os.Build
import android.os.Looper
import android.view.View
import app.accessibility.AccessibilityHelper
import android.app.Dialog
import app.jalvedor.SubscriptionManager
import app.jalvedor.Prefs
import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import app.config.PlayServicesCheck
import kotlinx.coroutines.cancel
import app.widgets.ComposeWidgets
import app.modifier.ModifierNode
import app.node.LayoutTreeNode
import app.node.NodeChainUtils
import app.nav.DispatchingFunction as QueryBlock
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import androidx.room.util.performBlocking
import app.room.ScopeHolder
import app.sqlite.ConnectionPool
import app.sqlite.ReaderConnection
import app.threads.ThreadChecks
import app.util.Preconditions
import com.taltanix.bw.ui.activity.AgeActivity
import com.taltanix.bw.ui.activity.BlockActivity
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.activity.OnboardingActivity
import com.taltanix.bw.ui.activity.SplashActivity
import com.taltanix.bw.ui.activity.UserActivity
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils as MatchHelpers

/**
 * Holds no mutable state of its own; everything a branch changes lives on the receiver or in
 * shared singletons.
 */
class MultiActionFunction(
    private val switchId: Int,
    private val receiver: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                val r = receiver as FavouritesBinding
                val targetNodes = r.targetNodes
                val eventNodes = r.eventNodes
                val owner = r.owner
                val active = owner.activeTarget
                // With no active target, no ancestor walk is possible, so every listener in
                // eventNodes is sent Inactive.
                if (active == null) {
                    // Walks the occupied slots of the set's metadata groups.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    // The same grouped scan is used in both places. Words are read up to index
                    // size - 2, each word holds eight one-byte tags, and a tag below 128 marks an
                    // occupied slot whose element sits at index i * 8 + j.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips any word whose eight tags are all of the kind with bit 7 set
                            // and bit 6 clear.
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // 8 for every word before lastIndex and 7 at lastIndex. For
                                // example, with lastIndex 3, i = 0 gives 8 and i = 3 gives 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventListener).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                } else if (active.isAttached) {
                    if (targetNodes.c(active)) {
                        active.invalidateFocus()
                    }
                    // The state is read once before the walk, so every listener that gets it sees
                    // the same value.
                    val activeState = active.currentFocusState()
                    if (!active.node.isAttached) {
                        Preconditions.fail("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = active.node
                    var layoutNode: LayoutTreeNode? = NodeChainUtils.requireLayoutNode(active)
                    var targetCount = 0
                    // Climbs layout nodes toward the root. Inside each one, nodes are visited from
                    // the current node (the tail for ancestors) up through parent links.
                    while (layoutNode != null) {
                        // A layout node is searched only when the head's aggregate kind set has a
                        // bit of 0x1400, so subtrees with no focus targets or listeners are passed
                        // over.
                        if ((layoutNode.nodeChain.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is FocusEventListener && eventNodes.c(node)) {
                                        // targetCount reaches 1 at the first focus target on the
                                        // way up, normally the active one. Listeners met before a
                                        // second target get the real state; after that they get
                                        // ActiveParent. For example, listener, target, listener,
                                        // target, listener gives state, state, ActiveParent.
                                        if (targetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusStateKind.ActiveParent)
                                        }
                                        // A listener is sent an event only when eventNodes.c
                                        // accepts it, and each one notified is then passed to
                                        // eventNodes.k.
                                        eventNodes.k(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parentNode()
                        node = layoutNode?.nodeChain?.tail
                    }
                    // Listeners still found in eventNodes after the walk are not on the active
                    // path and are sent Inactive.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventListener).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }
                // Focus is cleared when there is no active target or the root reports Inactive;
                // this also runs after the detached case.
                if (owner.activeTarget == null || owner.root.currentFocusState() == FocusStateKind.Inactive) {
                    owner.clearActiveFocus()
                }
                targetNodes.b()
                eventNodes.b()
                // scheduled is reset only after all events are sent and both collections have been
                // processed.
                r.scheduled = false
                Unit
            }
            // Branches 1 and 3 open the same screen.
            1 -> { (receiver as SplashActivity).openScreen(BlockActivity::class.java); Unit }
            2 -> { (receiver as SplashActivity).openScreen(AgeActivity::class.java); Unit }
            3 -> { (receiver as SplashActivity).openScreen(BlockActivity::class.java); Unit }
            4 -> {
                val activity = receiver as SplashActivity
                val preferences = Prefs.preferences
                val timestamp = preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L)
                // Long.MAX_VALUE skips the age screen. 0 or a time already past opens it, while a
                // future time does not; for example, 0 opens it. Nothing returns after opening it,
                // so the checks below still run.
                if (timestamp != Long.MAX_VALUE) {
                    if (timestamp == 0L || timestamp < System.currentTimeMillis()) {
                        activity.openScreen(AgeActivity::class.java)
                    }
                }
                if (!Prefs.getBoolean("ONBOARDING_COMPONENT_KEY")) {
                    val dao = SubscriptionManager.database.subscriptionDao()
                    // A missing dao counts as 0, which leads to the onboarding screen.
                    val selectedCount = if (dao != null) {
                        (performBlocking(dao.database, true, false, QueryBlock(19)) as Number).toInt()
                    } else {
                        0
                    }
                    // A count of 0 or less opens onboarding and ends the branch before the user
                    // check.
                    if (selectedCount <= 0) {
                        activity.openScreen(OnboardingActivity::class.java)
                        return Unit
                    }
                }
                if (!Prefs.getBoolean("USER_COMPONENT_KEY")) {
                    var userEnabled = true
                    // The user screen is possible only when the age timestamp is exactly
                    // Long.MAX_VALUE and the remote flag is true.
                    if (preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE) {
                        // Firebase remote config is read when Play Services are available, and
                        // Huawei remote config otherwise.
                        val flag = if (PlayServicesCheck.AVAILABLE) {
                            FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("user_enabled")
                        } else {
                            MatchHelpers.getConfigBoolean(HuaweiRemoteConfigHolder.huaweiConfig, "user_enabled", "getValueAsBoolean(...)")
                        }
                        if (!flag) {
                            userEnabled = false
                        }
                    } else {
                        userEnabled = false
                    }
                    // Even when enabled, the user screen opens only if
                    // ComposeWidgets.canOpenUserScreen allows it; otherwise the main screen opens.
                    if (userEnabled && ComposeWidgets.canOpenUserScreen(activity)) {
                        activity.openScreen(UserActivity::class.java)
                    } else {
                        activity.openScreen(MainActivity::class.java)
                    }
                } else {
                    activity.openScreen(MainActivity::class.java)
                }
                Unit
            }
            5 -> { (receiver as Dialog).dismiss(); Unit }
            6 -> { (receiver as Dialog).dismiss(); Unit }
            7 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                var session: ContentCaptureSessionCompat? = null
                // The accessibility setup runs only on API 30 and above.
                if (sdkInt >= 30) {
                    AccessibilityHelper.configure(view)
                }
                // A session exists only on API 29 and above when the view has one; otherwise null
                // is returned.
                if (sdkInt >= 29) {
                    val nativeSession = view.contentCaptureSession
                    if (nativeSession != null) {
                        session = ContentCaptureSessionCompat.toContentCaptureSessionCompat(nativeSession, view)
                    }
                }
                session
            }
            8 -> {
                receiver as ThreadChecks
                val n = Thread.currentThread().name
                // True only on threads whose name starts with the background prefix; branch 9
                // checks the blocking prefix the same way.
                n.startsWith("Firebase Background Thread #")
            }
            9 -> {
                receiver as ThreadChecks
                val n = Thread.currentThread().name
                n.startsWith("Firebase Blocking Thread #")
            }
            10 -> {
                receiver as ThreadChecks
                // Branch 10 returns true on any thread other than the main looper's.
                val n = Looper.getMainLooper().isCurrentThread
                !n
            }
            else -> {
                val r = receiver as ScopeHolder
                val scope = r.coroutineScope
                // The coroutine scope is cancelled first, then onClose runs, then the primary pool
                // and, if present, the secondary reader connection are closed, in that order.
                scope.cancel(null)
                r.onClose()
                val connection = r.connectionManager
                (connection.primary as ConnectionPool).close()
                (connection.secondary as ReaderConnection?)?.close()
                Unit
            }
        }
    }
}
