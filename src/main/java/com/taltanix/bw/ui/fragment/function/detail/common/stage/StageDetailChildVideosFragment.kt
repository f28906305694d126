/*
 * Shows a stage's video feed as a swipe-refreshable list in a child tab, or a "no videos" message
 * when the feed is empty. The country and stage names come from the arguments. The periodic
 * endpoint call builds a lowercase, dashed slug from them, requests the feed and passes the
 * non-null items to the view model. The view model's LiveData calls onVideosLoaded, which swaps in
 * the new list, switches between the list and the message, and stops the refresh spinner.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage

import app.network.enqueue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiServiceProvider as ApiClient
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import com.taltanix.bw.ui.fragment.architecture.core.getScreenWidth
import app.jalvedor.AppLocale
import app.ui.binding.CustomDetailMediaBinding
import org.greenrobot.eventbus.EventBus
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh as SwipeRefreshEvent
import java.util.ArrayList
import app.viewmodel.StageVideosViewModel

class StageDetailChildVideosFragment :
    BaseChildFragment<CustomDetailMediaBinding>(), SwipeRefreshLayout.OnRefreshListener {
        /**
         * Set only in initArguments. Being lateinit, reading it earlier (for example from
         * callEndpointInMainInterval) throws.
         */
        private lateinit var countryName: String
        private lateinit var stageName: String

        /**
         * Replaced as a whole by onVideosLoaded rather than changed in place, so the adapter only
         * sees new data through setItems.
         */
        private var videosItems = ArrayList<MediaSocialRecyclerAdapter.AdapterItem>()
        private var videosAdapter:MediaSocialRecyclerAdapter? = null
        private var videosViewModel: StageVideosViewModel? = null

        companion object {
            /**
             * The country and stage keys must match the ones initArguments reads back.
             */
            fun getInstance(sportId: Int, countryName: String, stageName: String): StageDetailChildVideosFragment {
                val args = Bundle().apply {
                    putInt("ARG_SPORT_ID", sportId)
                    putString("ARG_COUNTRY", countryName)
                    putString("ARG_STAGE", stageName)
                }
                val fragment = StageDetailChildVideosFragment()
                fragment.arguments = args
                return fragment
            }
        }

        override fun initArguments() {
            super.initArguments()

            // The double-bang means a missing country or stage argument crashes during
            // initialisation.
            countryName = this!!.requireArguments().getString("ARG_COUNTRY")!!
            stageName = this!!.requireArguments().getString("ARG_STAGE")!!
        }

        override fun getTabTitle(): String {
            return App.instance.applicationContext.getString(R.string.videos)
        }

        override fun initViewModels() {
            super.initViewModels()

            videosViewModel = ViewModelProvider(this)[StageVideosViewModel::class.java]
        }

        override fun initViews() {
            // The adapter starts with the list held at this moment. Later lists reach it only
            // through setViewsOnDataChange.
            videosAdapter = MediaSocialRecyclerAdapter(videosItems, getScreenWidth(), this@StageDetailChildVideosFragment)
            setRecyclerView(binding!!.recyclerView, videosAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)

            binding?.let {
                it.buttons?.visibility = View.GONE

                it.refreshLayout?.setOnRefreshListener(this)

                // With density 2.0, the bottom padding is 180 × 2.0 = 360 px.
                it.compErrorBinding?.mainScoreText?.let { text ->
                    // 180dp converted to pixels
                    text.setPadding(0,0,0, (180f * text.context.resources.displayMetrics.density).toInt())
                }
            }
        }

        override fun subscribeViewModels() {
            videosViewModel?.videosLiveData?.observe(viewLifecycleOwner) { onVideosLoaded(it) }
        }

        fun onVideosLoaded(items: ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?) {
            // A null list from the LiveData crashes here rather than being treated as empty.
            videosItems = items!!
            setViewsOnDataChange()
        }

        override fun setViewsOnDataChange() {
            // Either branch ends by clearing the spinner, so a refresh that returns nothing still
            // stops it.
            if (videosItems.isNotEmpty()) {
                binding?.compErrorBinding?.mainScoreText?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE

                videosAdapter?.setItems(videosItems)
            } else {
                binding?.compErrorBinding?.mainScoreText?.text = getString(R.string.there_are_no_videos_events_at_the_moment)
                binding?.compErrorBinding?.mainScoreText?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            }

            binding?.refreshLayout?.isRefreshing = false
        }

        override fun getScreen(): Screen {
            return Screen.DETAIL_STAGE_VIDEOS
        }

        override fun onRefresh() {
            // The spinner stays on until new data reaches setViewsOnDataChange. If no data
            // arrives, it keeps spinning.
            binding?.refreshLayout?.isRefreshing = true
            // The swipe does not reload anything itself. It only posts an event that carries this
            // class, for a handler outside this file.
            EventBus.getDefault().post(SwipeRefreshEvent(StageDetailChildVideosFragment::class.java))
        }

        override fun callEndpointInMainInterval() {
            super.callEndpointInMainInterval()

            videosViewModel?.let { viewModel ->
                val sport = getSport()
                val stage = stageName
                val country = countryName
                // Routes the network result into the view model, whose LiveData then drives
                // onVideosLoaded.
                val responseInterface: (ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?) -> Unit = {
                    viewModel.handleApiResponse(it)
                }
                // Backend expects "country-stage" in lowercase with spaces replaced by dashes
                val stageSlug = country.replace(" ", "-").lowercase() + "-" +
                        stage.replace(" ", "-").lowercase()
                // Country "South Korea" and stage "K League 1" give "south-korea-k-league-1". Only
                // spaces are replaced, and other characters pass through unchanged.
                ApiClient.mainService
                    .getVideoStageFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), stageSlug)
                    .enqueue { responseInterface(it?.filterNotNullTo(ArrayList())) }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // The binding is kept on the fragment so the other methods can reach the views. Its
            // root becomes the fragment's view.
            binding = CustomDetailMediaBinding.inflate(inflater, container)
            return binding!!.root
        }

    }
