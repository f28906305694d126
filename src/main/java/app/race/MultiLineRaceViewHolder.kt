/*
 * Holds a banner-layout binding for a multi-line race row and passes its root, cast to
 * LinearLayout, to the base holder.
 */
package app.race

import android.widget.LinearLayout
import app.match.holder.MatchViewHolder2
import app.ui.binding.BannerLayoutBinding
import com.taltanix.bw.root.data.interfaces.SportInterface

class MultiLineRaceViewHolder(
    val binding: BannerLayoutBinding,
    val sportInterface: SportInterface,
) : MatchViewHolder2(binding.rootView as LinearLayout)
