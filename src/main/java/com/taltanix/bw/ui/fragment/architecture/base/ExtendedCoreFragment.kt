/*
 * A base fragment that adds shared toolbar, sport selection, favourites highlight and
 * network-error UI on top of CoreFragment. Subclasses call initToolbar with a MenuStateEnum. That
 * stores the state, shows or hides toolbar buttons, posts the state to the activity-scoped
 * MenuViewModel and turns drawer, search and back clicks into menu actions on that view model. The
 * active sport comes from the "ARG_SPORT_ID" argument, falls back to SportPrefs, and is cached
 * after the first read. EventBus subscribers rerun the main endpoint on swipe refresh and
 * recompute the highlight on feature changes. initViewModels must run before initToolbar, because
 * until then compMenuViewModel is null and every call on it is skipped.
 */
package com.taltanix.bw.ui.fragment.architecture.base

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.snackbar.Snackbar
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.wrapper.FavouriteIcons
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.adapter.recyclerview.function.sport.SportSelectorAdapter
import com.taltanix.bw.ui.fragment.architecture.core.CoreFragment

import com.betway.scores.android.R

import app.analytics2.AppUtils
import app.ui.binding.ToolbarLayoutBinding
import listener.OnSportSelectListener
import app.jalvedor.RefreshIntervals
import app.jalvedor.SportPrefs
import app.viewmodel.MenuViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ExtendedCoreFragment<VB : ViewBinding> : CoreFragment<VB>(), SportInterface {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    var toolbarHighlight: RelativeLayout? = null
    /**
     * Defaults to SCORES until initToolbar sets it; setToolbarHighlight decides visibility from
     * this value.
     */
    private var menuState: MenuStateEnum = MenuStateEnum.SCORES

    var typefaceBold: Typeface? = null
    var typefaceRegular: Typeface? = null

    /**
     * Obtained with the activity as owner, so every fragment of the same activity shares one
     * instance and one menuLive stream.
     */
    internal var compMenuViewModel: MenuViewModel? = null
    private var argSport: Sport? = null

    private var sportAdapter: SportSelectorAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation. The fonts are loaded here because the context is
        // already attached.
        AppUtils.logScreenView(getScreen())
        typefaceBold = FontWrapper.getFontBold(requireContext())
        typefaceRegular = FontWrapper.getFontRegular(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSwipeRefresh(e: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }

    open fun onFavouriteClick() {
    }

    override fun setViewsOnDataChange() {
    }

    /**
     * The main interval deliberately returns the same long interval as getLongRefreshInterval.
     */
    override fun getMainRefreshInterval(): Long = RefreshIntervals.getLongInterval()

    override fun getLongRefreshInterval(): Long = RefreshIntervals.getLongInterval()

    override val activeSport: Sport
        get() = getSport()

    override fun initViewModels() {
        compMenuViewModel = ViewModelProvider(requireActivity())[MenuViewModel::class.java]
    }

    override fun subscribeViewModels() {
    }

    fun initActiveFragment(afe: ActiveFragmentEnum?) {
        if (afe != null) {
            (activity as MainActivity?)?.setActiveFragment(afe)
        }
    }

    /**
     * The argument is read once and cached. For example, an argument id that maps to Sport.UNKNOWN
     * is replaced by the active sport from SportPrefs and kept. With no arguments, argSport stays
     * null, so each call reads SportPrefs again and follows later changes.
     */
    override fun getSport(): Sport {
        if (argSport == null) {
            argSport = arguments?.getInt("ARG_SPORT_ID")?.let { Sport.fromId(it) }

            if (argSport == Sport.UNKNOWN)
                argSport = SportPrefs.getActiveSport()
        }

        return argSport ?: SportPrefs.getActiveSport()
    }

    open fun changeSport(sport: Sport) {
        (activity as MainActivity?)?.onSportSelected(sport, true)
    }

    /**
     * With hide set, the view is only hidden and no adapter is created, so sportAdapter stays
     * null.
     */
    fun initSportSelector(view: RecyclerView?, exclude: ArrayList<Sport>, hide: Boolean = false) {
        if (hide) {
            view?.visibility = View.GONE
        } else {
            // A selection from the adapter goes through changeSport, which subclasses can override
            // before MainActivity is told.
            sportAdapter = SportSelectorAdapter(exclude, object : OnSportSelectListener {
                override fun setSport(sport: Sport) {
                    changeSport(sport)
                }
            })

            view?.adapter = sportAdapter

            //Set DEFAULT selector position
            if (view != null) {
                // Finds the active sport's position in the stored order, or 0 when there is no
                // order. For example, the active sport at index 3 requests scroll position 2, so
                // one sport before it stays in view.
                val index = if (SportPrefs.getSportOrder() != null) {
                    SportPrefs.getSportOrder()?.indexOf(SportPrefs.getActiveSport()) ?: 0
                } else 0
                view.scrollToPosition(index - 1)
            }
        }
    }

    fun initToolbar(toolbar: ToolbarLayoutBinding?, state: MenuStateEnum, title: String? = null) {
        toolbarHighlight = toolbar?.toolbarHighlight
        menuState = state
        setToolbarHighlight()

        // A title replaces the logo. Without one, the logo keeps its layout visibility.
        if (title != null) {
            toolbar?.toolbarLogo?.visibility = View.GONE
            toolbar?.toolbarTitle?.text = title
        }

        toolbar?.toolbarDrawer?.setOnClickListener(::onDrawerClicked)

        toolbar?.toolbarSearch?.setOnClickListener(::onSearchClicked)

        toolbar?.toolbarBack?.setOnClickListener(::onBackClicked)

        // postValue delivers the state to observers on the main thread asynchronously, so it is
        // safe from any thread.
        compMenuViewModel?.menuLive?.postValue(menuState)

        // List states show search and hide back and favourite. Detail states swap the drawer for
        // back. DETAIL_PLAYER sets the favourite listener but keeps the icon hidden. BACK leaves
        // search and favourite as they are. Other states, such as MEDIA, change nothing here.
        when (menuState) {
            MenuStateEnum.SCORES,
            MenuStateEnum.LIVE,
            MenuStateEnum.MY_GAMES,
            MenuStateEnum.FAVOURITES -> {
                toolbar?.iconFavourite?.visibility = View.GONE
                toolbar?.toolbarBack?.visibility = View.GONE
                toolbar?.toolbarSearch?.visibility = View.VISIBLE
            }
            MenuStateEnum.DETAIL_EVENT,
            MenuStateEnum.DETAIL_MATCH,
            MenuStateEnum.DETAIL_TEAM,
            MenuStateEnum.DETAIL_STAGE -> {
                toolbar?.toolbarBack?.visibility = View.VISIBLE
                toolbar?.toolbarDrawer?.visibility = View.GONE
                toolbar?.iconFavourite?.visibility = View.VISIBLE
                toolbar?.iconFavourite?.setOnClickListener {
                    onFavouriteClick()
                }
            }
            MenuStateEnum.DETAIL_PLAYER -> {
                toolbar?.toolbarBack?.visibility = View.VISIBLE
                toolbar?.toolbarDrawer?.visibility = View.GONE
                toolbar?.iconFavourite?.visibility = View.GONE
                toolbar?.iconFavourite?.setOnClickListener {
                    onFavouriteClick()
                }
            }
            MenuStateEnum.BACK -> {
                toolbar?.toolbarDrawer?.visibility = View.GONE
                toolbar?.toolbarBack?.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    fun onDrawerClicked(view: View) {
        compMenuViewModel?.onMenuAction(MenuActionEnum.DRAWER)
    }

    fun onSearchClicked(view: View) {
        compMenuViewModel?.onMenuAction(MenuActionEnum.SEARCH)
    }

    fun onBackClicked(view: View) {
        compMenuViewModel?.onMenuAction(MenuActionEnum.BACK)
    }

    /**
     * For the five top-level states, the highlight is shown only when FavouriteIcons has entries;
     * any other state hides it at once. The list is read on the IO dispatcher and the view is
     * updated on Main. Because the work runs in lifecycleScope, it is cancelled when the fragment
     * is destroyed.
     */
    fun setToolbarHighlight() {
        when (menuState) {
            MenuStateEnum.SCORES,
            MenuStateEnum.LIVE,
            MenuStateEnum.MY_GAMES,
            MenuStateEnum.FAVOURITES,
            MenuStateEnum.MEDIA -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val isHighlight = withContext(Dispatchers.IO) {
                        FavouriteIcons.getList().isNotEmpty()
                    }

                    withContext(Dispatchers.Main) {
                        val vis = when (isHighlight) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }

                        toolbarHighlight?.visibility = vis
                    }
                }
            }

            else -> {
                toolbarHighlight?.visibility = View.GONE
            }
        }
    }


    /**
     * Any feature change re-evaluates the highlight against the current menuState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(e: BusOnFeatureChanged) {
        setToolbarHighlight()
    }

    fun showAdsBanner(show: Boolean) {
        // Sends the concrete subclass type, so the receiver can tell which fragment asked for the
        // banner.
        EventBus.getDefault().post(BusOnSetBanner(this::class.java, show))
    }

    /**
     * Does nothing unless the host is MainActivity. The snackbar is indefinite and stays until it
     * is dismissed elsewhere.
     */
    fun showNetworkError() {
        (activity as MainActivity?)?.let { activity ->
            val mag = getString(R.string.error_internet_not_available)

            val drawerLayout = activity.binding.drawerLayout

            val snackbar = Snackbar.make(drawerLayout, mag, Snackbar.LENGTH_INDEFINITE)

            // The Material snackbar text view is fetched so an icon can be drawn before the
            // message, with fixed padding between them.
            val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_drawer_about, 0, 0, 0)
            textView.compoundDrawablePadding = activity.resources.getDimensionPixelOffset(R.dimen.dimen_10)

            // Anchoring to the menu makes the snackbar appear above the bottom menu instead of
            // covering it.
            snackbar.anchorView = activity.binding.compMenu.root
            snackbar.view.backgroundTintList = ColorStateList.valueOf(activity.getColor(R.color.orange_dd))
            snackbar.show()
        }
    }
}
