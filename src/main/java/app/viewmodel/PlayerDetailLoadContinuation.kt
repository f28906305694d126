/*
 * Applies a loaded player detail to PlayerDetailViewModel: it stores and posts the detail, picks
 * the first stat when the selected one has no stage, and posts the club and national teams split
 * by the isNational flag. When the detail has no player, one Crashlytics record is written per
 * view model, since alertShown stops it from repeating on later loads.
 */
package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.Sport

/**
 * Coroutine body that publishes a loaded player detail, its first stat when no stage is selected
 * and its club and national teams, and reports a missing player once.
 */
internal class PlayerDetailLoadContinuation(
  private val viewModel: PlayerDetailViewModel,
  private val detailResult: Any?,
  private val sport: Sport,
  private val playerId: String?,
  private val teamOneId: String?,
  private val teamTwoId: String?,
) {

  @Suppress("UNUSED_PARAMETER")
  fun invokeSuspend(obj: Any?) {
    // The cast throws when the result is not a PlayerDetail, and a null result throws here as
    // well.
    val playerDetail = detailResult as PlayerDetail

    viewModel.playerDetail = playerDetail
    viewModel.playerDetailLive.postValue(playerDetail)

    if (viewModel.selectedStat.stage == null && viewModel.playerDetail?.stats?.isNotEmpty() ==
      true
    ) {
      viewModel.selectedStat = viewModel.playerDetail?.stats!![0]
      viewModel.statLive.postValue(viewModel.selectedStat)
    }

    val clubTeams: MutableList<Team>? =
      viewModel.playerDetail?.teams?.filter { team -> team.isNational == 0 }?.toMutableList()

    // An empty or null team list posts nothing, so observers keep the teams from any earlier load.
    if ((clubTeams != null) && clubTeams.isNotEmpty()) { viewModel.clubTeamsLive.postValue(clubTeams) }

    val nationalTeams: MutableList<Team>? = viewModel.playerDetail?.teams?.filter { team ->
      team.isNational == 1
    }?.toMutableList()

    if ((nationalTeams != null) && nationalTeams.isNotEmpty()) {
      viewModel.nationalTeamsLive.postValue(
        nationalTeams,
      )
    }

    val playerDetailAvailable = viewModel.playerDetail

    if (((playerDetailAvailable != null) && !playerDetailAvailable.hasPlayer()) &&
      !viewModel.alertShown
    ) {
      viewModel.alertShown = true

      // Null ids are appended as the text null, e.g. p1;null;t2, and the two separators keep the
      // builder non-empty.
      val sb = StringBuilder()

      sb.append(playerId)
      sb.append(";")
      sb.append(teamOneId)
      sb.append(";")
      sb.append(teamTwoId)

      if (sb.isNotEmpty()) {
        val analyticsLogger = FirebaseCrashlytics.getInstance()

        analyticsLogger.setCustomKey("sport", sport.name)
        analyticsLogger.setCustomKey("type", "PLAYER")
        analyticsLogger.setCustomKey("id", sb.toString())

        analyticsLogger.log("Invalid Data:  Player detail data are not available.")
      }
    }
  }
}
