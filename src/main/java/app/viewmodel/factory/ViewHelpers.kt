/*
 * Gathers small helpers for views and fragments. They post a refresh event to an EventBus, build
 * strings with StringBuilder, inflate layouts, obtain ViewModel factories, creation extras and
 * providers, turn Java classes into KClass values, build maps and set TextView text. The object
 * keeps no state of its own, and the extension functions at the end forward to it.
 */
package app.viewmodel.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.y4_2
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.StageDrawRecyclerAdapter
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import com.google.firebase.inject.Provider

object ViewHelpers {
    /**
     * EventBus delivers the BusOnSwipeRefresh, which carries jClass, to the subscribers registered
     * for that event type on eventBus.
     */
    fun postSwipeRefreshEvent(jClass: Class<*>, eventBus: org.greenrobot.eventbus.EventBus) {
        eventBus.post(BusOnSwipeRefresh(jClass))
    }

    /**
     * Returns normally only for null. Any non-null argument throws ClassCastException.
     */
    fun throwIfNotNull(obj: Any?) {
        if (obj != null) {
            throw ClassCastException()
        }
    }

    /**
     * Appends in the order a, b, c, d, so (3, "x", 4, "y") adds "3x4y". Nothing is returned, and
     * the caller reads the builder.
     */
    fun appendAll(builder: StringBuilder, a: Int, b: String, c: Int, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    /**
     * Adds b, c and d to the value returned for a. Int addition wraps silently on overflow.
     */
    fun sumProtoSizes4(a: Int, b: Int, c: Int, d: Int): Int {
        return com.google.protobuf.p_2.j(a) + b + c + d
    }

    fun sumVarintSizes3(a: Int, b: Int, c: Int): Int {
        return y4_2.V(a) + b + c
    }

    /**
     * Gives the same sum as the three-argument form, with d added.
     */
    fun sumVarintSizes4(a: Int, b: Int, c: Int, d: Int): Int {
        return y4_2.V(a) + b + c + d
    }

    /**
     * Inflates with the parent's context. When attachToRoot is true and dummy is non-null, the
     * returned View is dummy itself rather than the inflated layout.
     */
    fun inflateView(parent: ViewGroup, layoutRes: Int, dummy: ViewGroup?, attachToRoot: Boolean): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, dummy, attachToRoot)
    }

    /**
     * The factory comes from the first fragment's default provider factory.
     */
    fun getViewModelFactory(
        fragment: Fragment,
        fragmentName: String?,
        otherFragment: Fragment,
        otherFragmentName: String?,
    ): Factory =
        fragment.defaultViewModelProviderFactory

    /**
     * Returns the provider, not a ViewModel, so fetching the model from it is left to the caller.
     */
    fun createMessagingViewModel(
        store: ViewModelStore,
        factory: Factory,
        extras: CreationExtras,
        modelClass: Class<*>,
        key: String?,
    ): ViewModelProvider {
        return ViewModelProvider(store, factory, extras)
    }

    /**
     * The provider is built from store, factory and the final extras argument.
     */
    fun createMessagingViewModelWithExtras(
        extras: CreationExtras,
        key: String?,
        store: ViewModelStore,
        factory: Factory,
        otherExtras: CreationExtras,
    ): ViewModelProvider {
        return ViewModelProvider(store, factory, otherExtras)
    }

    /**
     * Checks that the list holds count items, named by the field, before indexing. An out-of-range index still
     * throws IndexOutOfBoundsException.
     */
    fun checkAndGetItem(wFieldType: zzbk, count: Int, list: ArrayList<*>, index: Int): Any? {
        com.google.android.gms.internal.measurement.zzh.zza(wFieldType.name, count, list)
        return list[index]
    }

    /**
     * The number goes between prefix and suffix, so (3, "Item ", "s") gives "Item 3s".
     */
    fun concatThree(number: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }

    /**
     * Appends to the given builder and returns its whole contents, including any text that was
     * already in it.
     */
    fun appendLongAndString(long: Long, str: String, builder: StringBuilder): String {
        builder.append(long)
        builder.append(str)
        return builder.toString()
    }

    /**
     * childCount counts only the child views the RecyclerView currently holds, not the adapter's
     * items.
     */
    fun appendViewCount(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.childCount)
        return builder.toString()
    }

    /**
     * The fragment is appended through its toString.
     */
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    /**
     * A null suffix is appended as the text "null".
     */
    fun concatStrings(prefix: String, suffix: String?): String {
        return StringBuilder(prefix).append(suffix).toString()
    }

    fun appendIntAndString(builder: StringBuilder, int: Int, str: String): String {
        builder.append(int)
        builder.append(str)
        return builder.toString()
    }

    fun appendStringAndChar(builder: StringBuilder, str: String, char: Char): String {
        builder.append(str)
        builder.append(char)
        return builder.toString()
    }

    fun appendStringAndInt(builder: StringBuilder, prefix: String, number: Int): String {
        builder.append(prefix)
        builder.append(number)
        return builder.toString()
    }

    fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        return builder.toString()
    }

    /**
     * The result is null for classes without a simple name, such as anonymous ones.
     */
    fun getSimpleNameOf(kClass: KClass<*>, a: String?, b: KClass<*>, c: String?): String? {
        return kClass.simpleName
    }

    /**
     * b comes first, then a, then c, so (7, "x", "y") gives "x7y".
     */
    fun newBuilderIntStrings(a: Int, b: String, c: String): StringBuilder {
        return StringBuilder(b).append(a).append(c)
    }

    /**
     * Interleaves the arguments as a, c, b, e, d, so ("a", "b", 1, "d", 2) gives "a1b2d".
     */
    fun newBuilderMixed(a: String, b: String, c: Int, d: String, e: Int): StringBuilder {
        return StringBuilder(a).append(c).append(b).append(e).append(d)
    }

    fun createSingleEntryMap(jClass: Class<*>, viewModelClass: Provider<*>): HashMap<Class<*>, Provider<*>> {
        val map = HashMap<Class<*>, Provider<*>>()
        map[jClass] = viewModelClass
        return map
    }

    /**
     * Copies into a new HashMap before wrapping, so later changes to map do not show through.
     * Writes to the result throw UnsupportedOperationException.
     */
    fun copyUnmodifiable(map: HashMap<*, *>): Map<*, *> {
        return Collections.unmodifiableMap(HashMap(map))
    }

    /**
     * The extras come from the fragment's default creation extras.
     */
    fun getViewModelCreationExtras(
        fragment: Fragment,
        viewModelStore: ViewModelStore,
        fragmentName: String?,
        factory: Factory,
        otherFragmentName: String?,
    ): CreationExtras {
        return fragment.defaultViewModelCreationExtras
    }

    /**
     * The KClass is built from the final parameter d.
     */
    fun getKotlinClass(jClass: Class<*>, a: String?, b: Class<*>, c: String?, d: Class<*>): KClass<*> {
        return Reflection.getOrCreateKotlinClass(d)
    }

    /**
     * The KClass is built from the third parameter b.
     */
    fun getKotlinClassFromClass(jClass: Class<*>, a: String?, b: Class<*>, c: String?, d: String?): KClass<*> {
        return Reflection.getOrCreateKotlinClass(b)
    }

    /**
     * Resolves the string through the view's own context.
     */
    fun setTextFromResource(view: TextView, resId: Int) {
        view.text = view.context.getString(resId)
    }

    fun setScoreText(
        item: StageDrawRecyclerAdapter.Item,
        companion: StageDrawRecyclerAdapter.Companion,
        a: Int,
        b: String?,
        view: TextView,
    ) {
        view.text = companion.getScore(item.events, a, b)
    }
}

// Extension forms of ViewHelpers members.

fun TextView.setTextFromResource(resId: Int) = ViewHelpers.setTextFromResource(this, resId)

/**
 * The receiver is the parent whose context inflates the layout. root and attachToRoot pass through
 * unchanged.
 */
fun ViewGroup.inflateView(layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    ViewHelpers.inflateView(this, layoutRes, root, attachToRoot)
