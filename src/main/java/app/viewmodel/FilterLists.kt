package app.viewmodel

import com.taltanix.bw.data.models.odds.ApiOddsRowGroup
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter

/**
 * The lists the match info screen is built from, held by FilterViewModel while they are built:
 * score rows, pitch report rows, incident rows and odds rows, plus the filter lists.
 */
class FilterLists {
    var weeks: ArrayList<Any>? = null
    var countries: ArrayList<Any>? = null
    var stages: ArrayList<Any>? = null
    var standings: ArrayList<Any>? = null
    var players: ArrayList<Any>? = null

    @JvmField
    var adapterItems = ArrayList<MatchInfoAdapter.AdapterItem>()
    var items = ArrayList<MatchInfoAdapter.AdapterItem>()
    var incidents: ArrayList<MatchInfoAdapter.AdapterItem>? = null
    var stats: ArrayList<ApiOddsRowGroup>? = null
}

/**
 * One built match info screen, as the info LiveData of FilterViewModel hands it on.
 */
class MatchInfoResult(
    val scorItems: ArrayList<MatchInfoAdapter.AdapterItem>,
    val oddsItems: ArrayList<ApiOddsRowGroup>,
    val pitcItems: ArrayList<MatchInfoAdapter.AdapterItem>,
    val inciItems: ArrayList<MatchInfoAdapter.AdapterItem>,
    val infoItems: ArrayList<MatchInfoAdapter.AdapterItem>,
)
