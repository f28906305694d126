/*
 * Binds one prediction card per PredictionItem, showing either three vote buttons (home, draw,
 * away) or result bars with percentages once the user has voted or voting is blocked. Config holds
 * the two teams and the TeamOrder. Every place that maps a screen side to a stored vote code ("1",
 * "x", "2") or to a percentage goes through getVote, get1Per/get2Per or Config's getters, so all
 * of them follow the same order. setItems swaps the list and the two flags, then rebinds all rows,
 * and onBindViewHolder reads those flags on each bind. Vote taps go through the companion's
 * voteHome, voteDraw and voteAway to PredictionVoteHelper with the adapter's
 * VotePredictionInterface.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.prediction.Prediction
import com.taltanix.bw.data.models.prediction.PredictionItem
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamOrder
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.databinding.AdapterItemPredictionBinding
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.utils.ImageUtils
import java.util.Collections
import prediction.PredictionVoteHelper
import visibility.ViewVisibility
import vote.VotePredictionInterface

/**
 * Lint's NotifyDataSetChanged warning is suppressed for the whole class because setItems rebinds
 * every row with notifyDataSetChanged instead of item-level notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class PredictionAdapter(
    private var items: ArrayList<PredictionItem>,
    private val config: Config,
    private val votePredictionInterface: VotePredictionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, every row shows the result layout even if its prediction has no vote; it is set
     * only through setItems.
     */
    private var blockPredictionVote = false
    /**
     * Controls whether the draw button and the draw bar are shown; it is set only through
     * setItems, so it stays false until the first setItems call.
     */
    private var hasDraw = false

    /**
     * team1 and team2 are fixed, and the TeamOrder argument decides which is home. With FIRST_HOME
     * team1 is home and team2 away; with FIRST_AWAY the two swap. The rest of the adapter always
     * passes config.teamOrder.
     */
    class Config(var sport: Sport, val teamOrder: TeamOrder, private val team1: BaseTeam, private val team2: BaseTeam) {

        fun getHomeTeam(teamOrder: TeamOrder): BaseTeam {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> team1
                TeamOrder.FIRST_AWAY -> team2
            }
        }

        fun getAwayTeam(teamOrder: TeamOrder): BaseTeam {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> team2
                TeamOrder.FIRST_AWAY -> team1
            }
        }
    }

    enum class Progress {
        LEFT, CENTER, RIGHT
    }

    /**
     * Returns the percentage for the left (home) column: under FIRST_AWAY the home team is team2,
     * so it reads _2per. The chosen value must be non-null or `!!` throws a NullPointerException;
     * get2Per mirrors this for the right column.
     */
    private fun get1Per(two: Prediction.OneXTwo, order: TeamOrder): Int {
        return (when (order) {
            TeamOrder.FIRST_HOME -> two._1per
            TeamOrder.FIRST_AWAY -> two._2per
        })!!
    }

    private fun get2Per(two: Prediction.OneXTwo, order: TeamOrder): Int {
        return (when (order) {
            TeamOrder.FIRST_HOME -> two._2per
            TeamOrder.FIRST_AWAY -> two._1per
        })!!
    }

    /**
     * Resolves strings through the application context, not a view context. Calls with one
     * argument pick this method; calls with format arguments pick the companion's getString.
     */
    fun getString(resId: Int): String = App.instance.applicationContext.getString(resId)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as VoteViewHolder).binding
        val item = items[position]
        // An item counts as voted when voted holds any non-empty string; prediction itself must be
        // non-null or `!!` throws.
        val hasVote = !item.prediction!!.voted.isNullOrEmpty()
        // A blocked adapter forces the result layout, but hasVote is kept separate because it
        // still decides the highlighting and the drawables below.
        val voted = hasVote || blockPredictionVote
        binding.predictionsPartVote.visibility = if (voted) View.GONE else View.VISIBLE
        binding.predictionsPartVoted.visibility = if (voted) View.VISIBLE else View.GONE
        if (!voted) {
            binding.predictionsVoteTitle1.setText(getString(R.string.predictions_who_will_win))
            binding.predictionsVoteTitle2.setText(getTitle2Text())
            // Each listener captures this row's item, so a recycled holder gets new listeners on
            // every bind. Inside the lambda, `this` is passed as the adapter to the companion vote
            // functions.
            binding.vote1.setOnClickListener(
                ActionClickListener(
                    12,
                    binding.vote1
                ) { voteHome(this, item) }
            )
            binding.voteX.setOnClickListener(
                ActionClickListener(
                    12,
                    binding.voteX
                ) { voteDraw(this, item) }
            )
            binding.vote2.setOnClickListener(
                ActionClickListener(
                    12,
                    binding.vote2
                ) { voteAway(this, item) }
            )
            binding.vote1Team.text = config.getHomeTeam(config.teamOrder).name
            binding.voteXDraw.text = getString(R.string.predictions_vote_draw)
            binding.vote2Team.text = config.getAwayTeam(config.teamOrder).name
            // INVISIBLE, not GONE, keeps the draw slot's space in the layout, so the home and away
            // buttons stay in place when there is no draw.
            binding.voteX.visibility = if (hasDraw) View.VISIBLE else View.INVISIBLE
            binding.voteXDraw.visibility = if (hasDraw) View.VISIBLE else View.INVISIBLE
            setTeamIcons(binding.vote1Icon, binding.vote2Icon)
        } else {
            binding.predictionsVotedTitle1.text = getVotedTitle(item)
            binding.predictionsVotedTitle2.text = getVotedTeamName(item, config)
            // Worked case: with FIRST_AWAY, _1per = 30 and _2per = 55, the left text reads "55%"
            // and is highlighted when voted equals getVote("1") = "2".
            binding.votedTeam1Percent.text = "${get1Per(item.prediction!!.oneXTwo!!, config.teamOrder)}%"
            setHighlightText(
                binding.votedTeam1Percent,
                item.prediction!!.voted == getVote(VOTE_1, config.teamOrder)
            )
            // When there is a vote, selected marks the user's own pick. When the row is only
            // blocked, it marks the leading option or options instead, via isMax on the same
            // order-mapped code.
            setProgress(
                binding.votedTeam1Progress,
                get1Per(item.prediction!!.oneXTwo!!, config.teamOrder),
                Progress.LEFT,
                if (hasVote) item.prediction!!.voted == getVote(VOTE_1, config.teamOrder)
                else isMax(item, getVote(VOTE_1, config.teamOrder)),
                hasVote
            )
            ViewVisibility.setVisibilityByPercent(
                binding.votedTeam1Percent,
                get1Per(item.prediction!!.oneXTwo!!, config.teamOrder)
            )
            // Without a draw, the draw column is hidden and xper is never read on this path.
            if (hasDraw) {
                binding.votedDraw.visibility = View.VISIBLE
                binding.votedDrawProgress.visibility = View.VISIBLE
                binding.votedDrawPercent.text = "${item.prediction!!.oneXTwo!!.xper}%"
                setHighlightText(binding.votedDrawPercent, item.prediction!!.voted == VOTE_X)
                setProgress(
                    binding.votedDrawProgress,
                    item.prediction!!.oneXTwo!!.xper!!,
                    Progress.CENTER,
                    if (hasVote) item.prediction!!.voted == VOTE_X else isMax(item, VOTE_X),
                    hasVote
                )
                ViewVisibility.setVisibilityByPercent(binding.votedDrawPercent, item.prediction!!.oneXTwo!!.xper!!)
            } else {
                binding.votedDraw.visibility = View.INVISIBLE
                ViewVisibility.hide(binding.votedDrawPercent)
                ViewVisibility.hide(binding.votedDrawProgress)
            }
            binding.votedTeam2Percent.text = "${get2Per(item.prediction!!.oneXTwo!!, config.teamOrder)}%"
            setHighlightText(
                binding.votedTeam2Percent,
                item.prediction!!.voted == getVote(VOTE_2, config.teamOrder)
            )
            setProgress(
                binding.votedTeam2Progress,
                get2Per(item.prediction!!.oneXTwo!!, config.teamOrder),
                Progress.RIGHT,
                if (hasVote) item.prediction!!.voted == getVote(VOTE_2, config.teamOrder)
                else isMax(item, getVote(VOTE_2, config.teamOrder)),
                hasVote
            )
            ViewVisibility.setVisibilityByPercent(
                binding.votedTeam2Percent,
                get2Per(item.prediction!!.oneXTwo!!, config.teamOrder)
            )

            setTeamIcons(binding.voted1Icon, binding.voted2Icon)
        }
    }

    /**
     * Compares the raw _1per, xper and _2per, so s must be a stored code, which the callers pass
     * through getVote first. It uses >= against the max, so ties select several options: with
     * 40/40/20, both "1" and "x" return true. All three percentages must be non-null, and any
     * other code returns false.
     */
    private fun isMax(item: PredictionItem, s: String): Boolean {

        val progressLeft = item.prediction!!.oneXTwo!!._1per!!
        val progressCenter = item.prediction!!.oneXTwo!!.xper!!
        val progressRight = item.prediction!!.oneXTwo!!._2per!!
        val max = Collections.max(
            listOf(
                progressLeft,
                progressCenter,
                progressRight
            )
        )
        when (s) {
            VOTE_1 -> {
                return progressLeft >= max
            }
            VOTE_2 -> {
                return progressRight >= max
            }
            VOTE_X -> {
                return progressCenter >= max
            }
            else -> return false
        }
    }

    private fun getColor(context: Context, highlighted: Boolean) = if (highlighted)
        context.getColor(R.color.predictionTextVoted)
    else context.getColor(R.color.predictionTextUnvoted)

    private fun setHighlightText(
        view: TextView,
        highlighted: Boolean,
        context: Context = view.context
    ) {
        view.setTextColor(
            getColor(context, highlighted)
        )
    }

    /**
     * Chooses the drawable from three cases per side: selected with a vote, selected without a
     * vote (blocked row), or the default. The bar's share of the row comes from its layout weight,
     * not from its progress.
     */
    private fun setProgress(
        bar: ProgressBar,
        percent: Int,
        progress: Progress,
        selected: Boolean,
        hasVote: Boolean
    ) {
        // default drawables
        val pbdleft = R.drawable.progress_bar_left
        val pbdcenter = R.drawable.progress_bar_center
        val pbdright = R.drawable.progress_bar_right

        if (hasVote) {
            when (progress) {
                //voted items
                Progress.LEFT -> bar.progressDrawable =
                    bar.context.getDrawable(if (selected) R.drawable.progress_bar_voted_left else pbdleft)
                Progress.CENTER -> bar.progressDrawable =
                    bar.context.getDrawable(if (selected) R.drawable.progress_bar_voted_center else pbdcenter)
                Progress.RIGHT -> bar.progressDrawable =
                    bar.context.getDrawable(if (selected) R.drawable.progress_bar_voted_right else pbdright)

            }
        } else {
            when (progress) {
                //unvoted items
                Progress.LEFT -> bar.progressDrawable =
                    bar.context.getDrawable(if (selected) R.drawable.progress_bar_unvoted_left else pbdleft)
                Progress.CENTER -> bar.progressDrawable =
                    bar.context.getDrawable(if (selected) R.drawable.progress_bar_unvoted_center else pbdcenter)
                Progress.RIGHT -> bar.progressDrawable =
                    bar.context.getDrawable(if (selected) R.drawable.progress_bar_unvoted_right else pbdright)
            }

        }

        // Progress is set to 100 whatever the percent, and the percentage changes only the bar's
        // weight below.
        bar.progress = 100
        val params = bar.layoutParams as LinearLayout.LayoutParams
        // Weight falls as percent rises: 0% gives 1.2, 50% gives 0.7 and 100% gives about 0.2. The
        // layoutParams must be LinearLayout.LayoutParams, or the cast throws ClassCastException.
        params.weight = 1.2f - (percent / 100f)
    }

    /**
     * Moves a bar's progress linearly from `from` to `to` as the animation runs: going from 0 to
     * 80, interpolatedTime 0.5 sets progress 40. toInt() truncates the fraction.
     */
    class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Int,
        private val to: Int
    ) : Animation() {
        public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
            progressBar.animation.duration = 1000
        }
    }

    /**
     * Compares the stored vote against codes mapped through getVote, so the name shown is the team
     * on the matching side. "x" maps to itself and gives the draw text; any other value, including
     * null, gives an empty string.
     */
    private fun getVotedTeamName(item: PredictionItem, config: Config): String {
        return when (item.prediction!!.voted) {
            getVote(VOTE_1, config.teamOrder) -> getString(
                R.string.predictions_voted_2, config.getHomeTeam(config.teamOrder).name
            )
            getVote(VOTE_2, config.teamOrder) -> getString(
                R.string.predictions_voted_2, config.getAwayTeam(config.teamOrder).name
            )
            getVote(VOTE_X, config.teamOrder) -> getString(R.string.predictions_vote_draw)
            else -> ""
        }
    }

    /**
     * Any of the three known codes gives the voted title. Anything else, such as a blocked row
     * with no vote, gives the other title.
     */
    private fun getVotedTitle(item: PredictionItem): String {
        return when (item.prediction!!.voted) {
            VOTE_X, VOTE_2, VOTE_1 -> getString(R.string.predictions_voted_1)
            else -> getString(R.string.predictions_voted_0)
        }
    }

    /**
     * Tennis rows show a male or female avatar chosen from each side's isMale. Every other sport
     * loads a team icon by sport and team id through ImageUtils. Both branches use the same
     * home/away mapping as the names.
     */
    private fun setTeamIcons(icon1: ImageView, icon2: ImageView) {
        when (config.sport) {
            Sport.TENNIS -> {
                icon1.setImageDrawable(
                    icon1.context.getDrawable(
                        when (config.getHomeTeam(config.teamOrder).isMale) {
                            true -> R.drawable.ic_avatar_male
                            false -> R.drawable.ic_avatar_female
                        }
                    )
                )
                icon2.setImageDrawable(
                    icon2.context.getDrawable(
                        when (config.getAwayTeam(config.teamOrder).isMale) {
                            true -> R.drawable.ic_avatar_male
                            false -> R.drawable.ic_avatar_female
                        }
                    )
                )
            }
            else -> {
                ImageUtils.loadTeamIcon(icon1, config.sport, config.getHomeTeam(config.teamOrder).id)
                ImageUtils.loadTeamIcon(icon2, config.sport, config.getAwayTeam(config.teamOrder).id)
            }
        }
    }

    /**
     * Picks "player" wording for tennis and "team" wording for every other sport.
     */
    private fun getTitle2Text(): String = when (config.sport) {
        Sport.TENNIS -> getString(R.string.predictions_select_your_player)
        else -> getString(R.string.predictions_select_your_team)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoteViewHolder(binding)
    }

    /**
     * Keeps the passed list reference without copying it, so later changes to that list appear on
     * the next bind. The list and both flags change together before one full rebind.
     */
    fun setItems(items: ArrayList<PredictionItem>, blockPredictionVote: Boolean, hasDraw: Boolean) {
        this.items = items
        this.blockPredictionVote = blockPredictionVote
        this.hasDraw = hasDraw
        notifyDataSetChanged()
    }

    /**
     * The only holder type: onBindViewHolder casts every holder to it, and onCreateViewHolder
     * creates nothing else.
     */
    class VoteViewHolder(val binding: AdapterItemPredictionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These are the stored codes: "1" and "2" refer to team1 and team2 in Config, not to screen
     * sides, and "x" is the draw.
     */
    companion object {
        private const val VOTE_1 = "1"
        private const val VOTE_X = "x"
        private const val VOTE_2 = "2"

        /**
         * The vote buttons: home and away go through getVote, so they follow the team order shown.
         */
        @JvmStatic
        fun voteHome(adapter: PredictionAdapter, item: PredictionItem) {
            PredictionVoteHelper.votePrediction(
                adapter.config.sport,
                item.matchId,
                getVote(VOTE_1, adapter.config.teamOrder),
                adapter.votePredictionInterface
            )
        }

        /**
         * The draw code is the same under both orders, so it is sent without getVote.
         */
        @JvmStatic
        fun voteDraw(adapter: PredictionAdapter, item: PredictionItem) {
            PredictionVoteHelper.votePrediction(
                adapter.config.sport,
                item.matchId,
                VOTE_X,
                adapter.votePredictionInterface
            )
        }

        @JvmStatic
        fun voteAway(adapter: PredictionAdapter, item: PredictionItem) {
            PredictionVoteHelper.votePrediction(
                adapter.config.sport,
                item.matchId,
                getVote(VOTE_2, adapter.config.teamOrder),
                adapter.votePredictionInterface
            )
        }

        /**
         * Takes format arguments; getVotedTeamName uses it to put the team name into its string.
         */
        fun getString(resId: Int, vararg formatArgs: Any): String {
            return App.instance.applicationContext.getString(resId, *formatArgs)
        }

        /**
         * Maps a side code to the stored code and back, since the mapping is its own inverse.
         * Under FIRST_AWAY, "1" becomes "2" and "2" becomes "1", while "x" and any other value
         * pass through unchanged; FIRST_HOME returns the input.
         */
        fun getVote(vote: String, teamOrder: TeamOrder): String {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> {
                    vote
                }
                TeamOrder.FIRST_AWAY -> {
                    // swap 1->2, 2->1
                    when (vote) {
                        VOTE_1 -> VOTE_2
                        VOTE_2 -> VOTE_1
                        else -> vote
                    }
                }
            }
        }
    }

}
