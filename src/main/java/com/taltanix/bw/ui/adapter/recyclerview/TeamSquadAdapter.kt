/*
 * Binds a squad list in which each row is a Team entry that holds a player. The adapter keeps the
 * list and an optional header string, and passes each row, its position and the list size to
 * ViewHolder.setBinding. The holder fills in the number, a name text that depends on the sport,
 * and an image, then hands header, background and footer styling to helpers from its base class.
 * Tapping a row opens the player detail screen. setHeader only stores the text, so it takes effect
 * the next time the first row is bound.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItemBase
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.function.detail.common.player.PlayerDetailParentFragment
import app.ui.binding.ItemTeamSquadBinding
import app.match.holder.MatchViewHolder2
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import com.bumptech.glide.request.RequestOptions

class TeamSquadAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    class ViewHolder(
        private val binding: ItemTeamSquadBinding,
            private val sportInterface: SportInterface
    ) : MatchViewHolder2(binding.root) {
        /**
         * This runs on every bind, so the click listener, texts and image are set again each time.
         * position and itemCount come from the adapter and are passed on to the styling helpers at
         * the end.
         */
        fun setBinding(item: Team, position: Int, itemCount: Int, header: String?) {

            binding.apply {

                root.setOnClickListener { openPlayerDetail(item, it) }

                tvNumber.text = when {
                    // An empty number or the exact string "2000" leaves the cell blank. Any other
                    // value gets a trailing dot, so "10" shows as "10.".
                    item.number.length > 0 && item.number != "2000" -> {
                        "${item.number}."
                    }
                    else -> {
                        ""
                    }
                }

                tvName.text = getNameAndTeam(item.teamName, item.categoryName)

                // Country flag when the team has one, otherwise the team's own image
                if (item.cFlag != null) {
                    // The URL lookup can return null, so only a non-null URL is written to the
                    // Crashlytics log before the load.
                    val countryFlagImageUrl = RootConfig.getCountryFlagImageUrl(item.cFlag!!)
                    if (countryFlagImageUrl != null) {
                        FirebaseCrashlytics.getInstance().log(countryFlagImageUrl)
                    }
                    // The flag is loaded with disk caching off and a circular crop, and the dark
                    // flag placeholder shows until it arrives.
                    com.bumptech.glide.Glide.with(stageIcon.context)
                        .load(countryFlagImageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_placeholder_flag_dark)
                        .into(stageIcon)
                } else {
                    ImageLoader.loadStageImageNoCrop(stageIcon, item.teamId)
                }

                setHeader(position, header)
                setItemBackground(background, position, itemCount)
                setItemHeader(headerLayout, position)
                setItemFooter(footerLayout, position, itemCount)
            }

        }

        /**
         * Only the first row writes the header text. Other rows leave the header view as it was.
         */
        fun setHeader(position: Int, header: String?) {
            if (position == 0) {
                binding.header.text = header
            }
        }

        /**
         * Despite the parameter names, the caller passes teamName first and categoryName second.
         * American football shows only the result of C(30, name). Every other sport appends a
         * comma, a space and the second argument, which shows as "null" when that argument is
         * null.
         */
        private fun getNameAndTeam(name: String?, teamName: String?): String {
            return when (sportInterface.getSport()) {
                Sport.AMERICAN_FOOTBALL -> {
                    com.bumptech.glide.e_2.C(30, name)
                }
                else -> {
                    "${com.bumptech.glide.e_2.C(30, name)}, $teamName"
                }
            }
        }

        companion object {
            /**
             * Squad rows carry the player in a Team entry: teamId and teamName are the player's.
             */
            @JvmStatic
            fun openPlayerDetail(item: Team, view: View) {
                AppNavigator.showPlayerDetail(
                    PlayerDetailParentFragment.getPlayer(item.teamId, item.teamName),
                    "team_detail_squad"
                )
            }
        }

    }

    private var items: ArrayList<Team> = arrayListOf()
    private var header: String? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowView = viewHolder as ViewHolder
        val item = items[position]
        rowView.setBinding(item, position, items.size, header)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return ViewHolder(ItemTeamSquadBinding.inflate(layoutInflater, viewGroup, false), sportInterface)
    }

    fun setHeader(header: String?) {
        this.header = header
    }

    fun setItems(data: ArrayList<Team>) {
        // The adapter keeps the caller's list itself, not a copy, and notifyDataSetChanged redraws
        // every row.
        items = data
        notifyDataSetChanged()
    }


}
