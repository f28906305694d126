// Stand-in for Facebook SDK's gaming dialog actions (facebook-common, not served here); used only by library-copied kinds of MultiDispatcher.
package social

enum class GamingAction(val rawValue: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament"),
}
