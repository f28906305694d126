/*
 * Binds LanteTixMarket items into rows that show formatted text, a probability percentage, a
 * decimal price, a pie icon and a colour picked from the probability. onCreateViewHolder inflates
 * the row layout, binds its compOdds and textOdds children into a TrendsChildBinding and wraps
 * that in a StreaksViewHolder2, which onBindViewHolder then fills. When showAll is false, the list
 * is cut down to its first item.
 */
package app.lantetix

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.log.CompMatchBinding
import app.ui.binding.TrendsChildBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.lantetix.LanteTixMarket
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import inflation.ViewInflater
import androidx.viewbinding.ViewBindings
import kotlin.math.min

class LanteTixMarketAdapter(
    val showAll: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(7)) {

    override fun getItemCount(): Int {
        // With showAll false the count is min(n, 1): 0 for an empty list and 1 otherwise, so only
        // the item at position 0 is ever bound.
        return if (showAll) super.getItemCount() else min(super.getItemCount(), 1)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every item must be a LanteTixMarket and every holder a StreaksViewHolder2, or these
        // casts throw ClassCastException.
        val item = getItem(position) as LanteTixMarket
        (viewHolder as StreaksViewHolder2).apply {
            // The odds layout and divider are hidden on every bind, so a recycled row never shows
            // them again.
            val b = binding.secondary as CompMatchBinding
            (b.oddsLayout as RelativeLayout).visibility = View.GONE

            val probability = b.oddsProbability as TextView
            val separator = b.oddsDivider as View
            separator.visibility = View.GONE
            val cta = b.oddsAction as TextView

            (binding.textOdds as TextView).text = item.text?.let { Html.fromHtml(it, 0) }
            // A null probability gives an empty label rather than the text "null%"; for example,
            // 62 shows "62%".
            probability.text = item.probability?.let { "$it%" } ?: ""
            (b.oddsPrice as TextView).text = item.outcome?.priceDec

            cta.setOnClickListener(ActionClickListener(4, this, item))

            // A null probability counts as 0, so its row gets the 0..45 pie and the red colour. A
            // fractional value truncates toward zero, so 45.9 falls in 0..45.
            val proability = item.probability?.toInt() ?: 0

            // 100 is checked first so that it gets its own pie. Values outside 0..100, such as -5
            // or 150, fall through to else and reuse the 56..70 pie.
            var drawableId: Int = when {
                (proability == 100) -> {
                    R.drawable.ic_betting_tools_pie_00100
                }
                (proability in 0..45) -> {
                    R.drawable.ic_betting_tools_pie_00_45
                }
                (proability in 46..55) -> {
                    R.drawable.ic_betting_tools_pie_46_55
                }
                (proability in 56..70) -> {
                    R.drawable.ic_betting_tools_pie_56_70
                }
                (proability in 71..80) -> {
                    R.drawable.ic_betting_tools_pie_71_80
                }
                (proability in 81..99) -> {
                    R.drawable.ic_betting_tools_pie_81_99
                }
                else -> {
                    R.drawable.ic_betting_tools_pie_56_70
                }
            }

            // The colour bands differ from the pie bands: 0..55 is red, 56..80 is orange and
            // 81..100 is green. Anything outside 0..100 is also green, so -5 gets the 56..70 pie
            // but a green label.
            val colorId = when {
                (proability in 0..55) -> {
                    R.color.selected_color_red
                }
                (proability in 56..80) -> {
                    R.color.selected_color_orange
                }
                (proability in 81..100) -> {
                    R.color.selected_color_green
                }
                else -> {
                    R.color.selected_color_green
                }
            }

            val pie = b.oddsPie as ImageView
            // Any exception from loading the drawable is swallowed. The pie then keeps whatever
            // image it held before, which may belong to an earlier item if the holder was
            // recycled.
            try {
                pie.setImageDrawable(pie.context.getDrawable(drawableId))
            } catch (ignored: Exception) {
            }

            MatchDetailUtils.applyTextColor(probability, "oddsProbability", probability, "<this>", colorId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.adapter_item_betting_tools_trends_child, parent, false)
        // Look up the child views by id and report the first one that is missing
        var missingId = R.id.compOdds
        val compOdds: View? = ViewBindings.findChildViewById(view, R.id.compOdds)
        if (compOdds != null) {
            val odds = CompMatchBinding.bind(compOdds)
            val textOdds = ViewBindings.findChildViewById(view, R.id.textOdds) as TextView?
            if (textOdds != null) {
                val binding = TrendsChildBinding(view as LinearLayout, odds, textOdds, 0)
                return StreaksViewHolder2(binding)
            }
            // missingId moves to textOdds only after compOdds was found, so the exception names
            // the first required view that is absent.
            missingId = R.id.textOdds
        }
        // Inflation never falls back here: a layout without both views fails fast with the
        // resource name of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
