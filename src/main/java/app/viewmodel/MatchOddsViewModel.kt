/*
 * Fetches odds for one match and publishes them through oddsLiveData. loadOdds reads the match
 * already held in matchLiveData, so that value must be posted before the call. No request is sent,
 * and oddsLiveData keeps its previous value, in three cases: no match is held, the match's
 * isOddsInDetails check fails, or the config resolves to DISABLED.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.network.enqueue
import app.jalvedor.AppLocale
import app.remoteconfig.RemoteConfigValues
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.odds.ApiOdds
import com.taltanix.bw.root.data.enums.Sport
import odds.OddsFeatureFlags

class MatchOddsViewModel(application: Application): AndroidViewModel(application) {

    val matchLiveData = MutableLiveData<Match>()
    val oddsLiveData = MutableLiveData<ApiOdds>()

    fun loadOdds(sport : Sport, matchId: String?) {
        // With matchLiveData empty the block is skipped; run makes the held Match the receiver for
        // isOddsInDetails.
        matchLiveData.value?.run {
            if(isOddsInDetails()) {
                val remoteConfig = RemoteConfigValues.getOddsRemoteConfig()
                // Restricted odds are turned off unless unlocked
                val oddsRemoteConfig =
                        if (OddsFeatureFlags.isRestricted() && !OddsFeatureFlags.isUnlocked())
                            OddsRemoteConfig.DISABLED
                        else remoteConfig

                // The odds list sent is chosen per sport, and the provider ids come from remote
                // config.
                if(oddsRemoteConfig != OddsRemoteConfig.DISABLED) {
                    ApiRequests.mainApi.getMatchOdds(AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), matchId,
                            OddsConfig.getOddsMatchDetailOdds(sport), RemoteConfigValues.getOddsProviderIds())
                            .enqueue { obj ->
                                oddsLiveData.postValue(obj)
                            }
                }
            }
        }
    }
}
