/*
 * Static binding helpers for incident rows, exposed to Java through @JvmStatic. One fills a
 * secondary player line, one fills a period score banner, and one turns an incident into a minimal
 * Player. They only read the InfoIncident passed in and write to the given views, so they keep no
 * state of their own. The abstract class itself adds nothing to MatchViewHolder2 beyond this
 * companion.
 */
package app.match.holder

import android.view.View
import android.widget.TextView
import app.log.CommonHelpers as Strings
import com.betway.scores.android.R
import com.bumptech.glide.e_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.IncidentPeriod
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface

abstract class IncidentViewHelper(itemView: View) : MatchViewHolder2(itemView) {
    companion object {
        @JvmStatic
        fun bindPlayerName(textView: TextView, model: InfoIncident, shorten: Boolean) {
            if (model.typeOfIncident == IncidentType.SUBSTITUTION.value || model.typeOfIncident == IncidentType.SUBSTITUTION_OUT.value || model.typeOfIncident == IncidentType.SUBSTITUTION_IN.value) {
                textView.visibility = View.VISIBLE
                val playerNameOut = model.playerNameOut
                textView.text =
                    if (shorten) e_2.C(15, playerNameOut) else playerNameOut
            } else if (model.assists != null && !model.assists!!.isEmpty()) {
                textView.visibility = View.VISIBLE
                val assistPlayerName = model.assists!![0].assistPlayerName
                textView.text =
                    if (shorten) e_2.C(15, assistPlayerName) else assistPlayerName
            } else {
                textView.visibility = View.GONE
            }
        }

        /**
         * Shows a score banner only for incidents with a non-empty period id, and hides it
         * otherwise. The bottom flag picks the rounded-bottom card background over the middle one.
         * homeIndex and awayIndex choose which side's score getMainScoreAt reads.
         */
        @JvmStatic
        fun bindPeriodScore(
            view: TextView,
            model: InfoIncident,
            bottom: Boolean,
            homeIndex: Int,
            awayIndex: Int,
            sportInterface: SportInterface
        ) {
            if (model.period != null && model.period!!.length > 0) {
                view.visibility = View.VISIBLE
                view.background = view.context.getDrawable(
                    if (bottom) R.drawable.background_cardview_10_bottom else R.drawable.background_cardview_10_middle
                )
                // Periods without a branch below leave the view visible with its new background,
                // but keep the text from any earlier bind.
                when (IncidentPeriod.fromId(model.period)) {
                    // The three regular periods pass both scores as format arguments after casting
                    // to Number and truncating to Int, so a score of 2.0 shows as 2. A value that
                    // is not a Number makes the cast throw.
                    IncidentPeriod.FIRST_PERIOD -> view.text = view.context.getString(
                        R.string.period_1,
                        (Strings.getMainScoreAt(
                            model, homeIndex
                        ) as Number).toInt().toString(),
                        (Strings.getMainScoreAt(
                            model, awayIndex
                        ) as Number).toInt().toString()
                    )

                    IncidentPeriod.SECOND_PERIOD -> view.text = view.context.getString(
                        R.string.period_2,
                        (Strings.getMainScoreAt(
                            model, homeIndex
                        ) as Number).toInt().toString(),
                        (Strings.getMainScoreAt(
                            model, awayIndex
                        ) as Number).toInt().toString()
                    )

                    IncidentPeriod.THIRD_PERIOD -> view.text = view.context.getString(
                        R.string.period_3,
                        (Strings.getMainScoreAt(
                            model, homeIndex
                        ) as Number).toInt().toString(),
                        (Strings.getMainScoreAt(
                            model, awayIndex
                        ) as Number).toInt().toString()
                    )

                    // Status periods instead append the values as " (home - away)" exactly as
                    // getMainScoreAt returns them, without the Int conversion. So half-time scores
                    // of 1 and 0 read as the HT label followed by " (1 - 0)".
                    IncidentPeriod.HT -> view.text = view.context.getString(
                        R.string.match_status_ht
                    ) + " (" + Strings.getMainScoreAt(
                        model, homeIndex
                    ) + " - " + Strings.getMainScoreAt(model, awayIndex) + ")"

                    IncidentPeriod.FT -> view.text = view.context.getString(
                        R.string.match_status_finished
                    ) + " (" + Strings.getMainScoreAt(
                        model, homeIndex
                    ) + " - " + Strings.getMainScoreAt(model, awayIndex) + ")"

                    IncidentPeriod.EXTRA_FIRST -> view.text = view.context.getString(
                        R.string.match_status_fet
                    ) + " (" + Strings.getMainScoreAt(
                        model, homeIndex
                    ) + " - " + Strings.getMainScoreAt(model, awayIndex) + ")"

                    IncidentPeriod.EXTRA_HT -> view.text = view.context.getString(
                        R.string.match_status_ht_extra
                    ) + " (" + Strings.getMainScoreAt(
                        model, homeIndex
                    ) + " - " + Strings.getMainScoreAt(model, awayIndex) + ")"

                    IncidentPeriod.EXTRA_SECOND -> view.text = view.context.getString(
                        R.string.match_status_set
                    ) + " (" + Strings.getMainScoreAt(
                        model, homeIndex
                    ) + " - " + Strings.getMainScoreAt(model, awayIndex) + ")"

                    // Penalties read their label from the application context rather than the
                    // view's context. They use the shootout wording only when the sport is ice
                    // hockey.
                    IncidentPeriod.PEN -> view.text =
                        (if (sportInterface.sport === Sport.ICE_HOCKEY) App.instance.applicationContext.getString(
                            R.string.match_status_shootout
                        ) else App.instance.applicationContext.getString(
                            R.string.match_status_finished_after_penalties
                        )) + " (" + Strings.getMainScoreAt(
                            model, homeIndex
                        ) + " - " + Strings.getMainScoreAt(
                            model, awayIndex
                        ) + ")"

                    else -> {}
                }
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Builds a new Player carrying only the incident's player id and name; any other field
         * stays as Player() leaves it.
         */
        @JvmStatic
        fun toPlayer(item: InfoIncident): Player {
            val player = Player()
            player.playerId = item.playerId
            player.playerName = item.playerName
            return player
        }
    }
}
