/*
 * Renders a list section and its item rows by calling the Compose runtime's Composer directly,
 * with the opt-in above permitting its internal APIs. ItemSection opens a restart group and works
 * out change flags for items, title and enabled. It skips its body when nothing changed, or
 * otherwise builds a padded container and hands ItemSectionContent, made from border, title and
 * items, to j.d. ItemRow lays out one item as a clickable column, box and row, then branches on
 * whether the item is a Match, Player, Stage or Team to fill that row. Each function ends by
 * registering a lambda with its restart scope, so the runtime can re-run just that group with the
 * same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import app.viewmodel.factory.b0_2
import app.ui.compose.CategoryComposeLambda as ItemRowComposeLambda
import app.viewmodel.factory.e0_2
import app.viewmodel.factory.z_2
import a8.x_2
import actions.ItemActions
import android.content.Context
import androidx.compose.runtime.Composer
import app.jalvedor.SportPrefs
import c1.g0_2
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import h0.q
import images.ItemImages
import java.util.Calendar
import app.log.t2_2
import q7.k_2
import q7.o_2
import r0.j
import theme.ItemTextStyles
import dates.DateUtils
import v1.i0_2

/**
 * changed carries the caller's flags for the parameters, and bit 4 of i says that enabled was left
 * at its default. The whole body depends on the composer, so composer!! throws a
 * NullPointerException when it is null.
 */
fun ItemSection(items: List<*>, title: String?, enabled: Boolean, composer: Composer?, changed: Int, i: Int) {
    val r = composer!!
    r.startRestartGroup(-1305049417)
    // Changed flags of the restartable group
    var dirty = (if (r.changed(items)) 4 else 2) or changed
    // Bits 0x30 hold the flags for title. They are worked out here only when the caller left them
    // at zero: 32 if r.changed(title) is true, otherwise 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (r.changed(title)) 32 else 16)
    }
    // When enabled is defaulted, 0x180 sets both of its flags, so its low flag 0x80 counts as
    // unchanged. For example, unchanged items (2), unchanged title (16) and a defaulted enabled
    // (0x180) give dirty and 0x93 = 2 + 16 + 128 = 146, which allows the skip below.
    val enabledDefault = i and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.changed(enabled)) 256 else 128)
    }
    // border starts as the passed enabled. It is forced to false in the body when enabled was
    // defaulted, and that resolved value, not the raw argument, is what later goes to the
    // recompose lambda.
    var border = enabled
    // 0x93 keeps the low flags of items (0x3), title (0x10) and enabled (0x80). 146 is 2 + 16 +
    // 128, the lower value of each pair. Only then, and only when r.skipping is true, does r.skipToGroupEnd() run in
    // place of the body.
    if ((dirty and 0x93) == 146 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            border = false
        }
        // fill is the base modifier. The three spacing values below are layered onto it by a_2.d.
        val fill = androidx.compose.foundation.layout.b_2.a
        r.startReplaceGroup(-22032482)
        // Each spacing value sits in its own r.startReplaceGroup/r.endReplaceGroup() pair. Keep the three pairs as they
        // are, in this order.
        val spacingTop = if (border) 0f else com.bumptech.glide.c_2.g(r, R.dimen.spacing_default)
        r.endReplaceGroup()
        r.startReplaceGroup(-22029378)
        val spacingStart = if (border) 0f else com.bumptech.glide.c_2.g(r, R.dimen.spacing_default)
        r.endReplaceGroup()
        r.startReplaceGroup(-22026338)
        val spacingEnd = if (border) 0f else com.bumptech.glide.c_2.g(r, R.dimen.spacing_default)
        r.endReplaceGroup()
        // spacingStart, spacingTop and spacingEnd are passed in that order, which differs from the
        // order in which they were computed above.
        val modifier = androidx.compose.foundation.layout.a_2.d(fill, spacingStart, spacingTop, spacingEnd, 8)
        val elevationValue = 0f
        val elevation = q7.h_2.b(62, elevationValue)
        // The second argument is 10f when border is false and elevationValue (0f) when it is true.
        // The background colour comes from R.color.background_component_adapter_content, and the
        // section body is ItemSectionContent wrapped by j.d.
        k_2.a(
            modifier, d0.e_2.a(if (!border) 10f else elevationValue),
            q7.h_2.a(DateUtils.colorOf(r, R.color.background_component_adapter_content), r),
            elevation, j.d(-1698515799, ItemSectionContent(border, title, items), r), r, 196608, 16
        )
    }
    // r.endRestartGroup() gives null when there is no scope to restart. Otherwise the scope is
    // updated so that a later recomposition re-runs the section with the same changed, i, title,
    // items and border.
    val recomposeScope = r.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ListComposeLambda(changed, i, title, items, border) as (Composer, Int) -> Unit)
    }
}

/**
 * i is used as this function's change flags, and it is also passed on to the restart lambda at the
 * end.
 */
fun ItemRow(item: Any, enabled: Boolean, composer: Composer?, i: Int) {
    val r = composer!!
    r.startRestartGroup(1311007338)
    // 0x13 keeps the low flags of item (0x3) and enabled (0x10). 18 is 2 + 16, both lower values,
    // and is the only case where r.skipping is consulted before taking the r.skipToGroupEnd() path.
    if (((i or (if (r.changed(item)) 4 else 2) or (if (r.changed(enabled)) 32 else 16)) and 0x13) == 18 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        // The value read from the composition local i0_2.b is cast to Context. It is used only to
        // look up sport names, and the cast throws if the value is not a Context.
        val context = r.consume(i0_2.b) as Context
        val isMatch = item is Match
        // Match rows are 80f tall and every other item type is 50f. The same height sizes both the
        // outer column and the box inside it.
        val rowHeight = if (isMatch) 80f else 50f
        val fill = androidx.compose.foundation.layout.b_2.a
        val sizeModifier = androidx.compose.foundation.layout.b_2.a(fill, rowHeight)
        r.startReplaceGroup(5004770)
        // r.changed(item) runs inside its own replace group, so the remembered slot it compares
        // against stays in a fixed position.
        val itemChanged = r.changed(item)
        var remembered = r.rememberedValue()
        // A new CardClickListener is made when item differs or the stored value is
        // Composer.Empty. Otherwise the stored one is reused, so the click handler
        // always belongs to the item being shown.
        if (itemChanged || remembered === Composer.Empty) {
            remembered = CardClickListener(0, item)
            r.updateRememberedValue(remembered)
        }
        // The unchecked cast works because only a CardClickListener is ever stored in this slot.
        val onClick = remembered as () -> Unit
        r.endReplaceGroup()
        // The click handler goes on the sized modifier before the background colour is applied,
        // and padding of 16f and spacing (8f) is then added to the result.
        val background = androidx.compose.foundation.a_2.a(
            com.bumptech.glide.f_2.c(sizeModifier, onClick),
            DateUtils.colorOf(r, R.color.background_component_adapter_content), g0_2.a
        )
        val spacing = 8f
        val padded = androidx.compose.foundation.layout.a_2.b(background, 16f, spacing)
        val columnArrangement = a0.f_2.c
        val startAlignment = v0.c_2.o
        // The column's measure policy comes from arrangement a0.f_2.c and start alignment
        // v0.c_2.o. startAlignment is reused later by every info column.
        val columnPolicy = a0.n_2.a(columnArrangement, startAlignment, r, 6)
        val columnHash = r.compoundKeyHash.hashCode()
        val columnLocals = r.currentCompositionLocalMap
        val columnModifier = o_2.n(r, padded)
        val constructor = u1.f_2.b
        // The same sequence opens every node in this function. First r.createNode(constructor) when r.inserting is
        // set, otherwise r.useNode(). Then policy, locals, hash and modifier, in that order. The hash
        // is written only when r.inserting is set or the stored value differs.
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(constructor)
        } else {
            r.useNode()
        }
        val setMeasurePolicy = u1.f_2.e
        androidx.compose.runtime.y_2.u(r, columnPolicy, setMeasurePolicy)
        val setLocals = u1.f_2.d
        androidx.compose.runtime.y_2.u(r, columnLocals, setLocals)
        val setHash = u1.f_2.f
        if (r.inserting || r.rememberedValue() != columnHash) {
            t2_2.r(columnHash, r, columnHash, setHash)
        }
        val setModifier = u1.f_2.c
        androidx.compose.runtime.y_2.u(r, columnModifier, setModifier)
        // The box inside the column is sized to the same rowHeight and gets a policy from
        // v0.c_2.h.
        val boxSize = androidx.compose.foundation.layout.b_2.a(fill, rowHeight)
        val boxPolicy = a0.j.d(v0.c_2.h, false)
        val boxHash = r.compoundKeyHash.hashCode()
        val boxLocals = r.currentCompositionLocalMap
        val boxModifier = o_2.n(r, boxSize)
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(constructor)
        } else {
            r.useNode()
        }
        androidx.compose.runtime.y_2.u(r, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.y_2.u(r, boxLocals, setLocals)
        if (r.inserting || r.rememberedValue() != boxHash) {
            t2_2.r(boxHash, r, boxHash, setHash)
        }
        androidx.compose.runtime.y_2.u(r, boxModifier, setModifier)
        // rowArrangement is shared by the outer row and by the header, home and away rows in the
        // Match branch. Each of them gets its policy from b0_2.a with 48.
        val rowArrangement = a0.f_2.a
        val rowPolicy = b0_2.a(rowArrangement, r, 48)
        val rowHash = r.compoundKeyHash.hashCode()
        val rowLocals = r.currentCompositionLocalMap
        val rowModifier = o_2.n(r, fill)
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(constructor)
        } else {
            r.useNode()
        }
        androidx.compose.runtime.y_2.u(r, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.y_2.u(r, rowLocals, setLocals)
        if (r.inserting || r.rememberedValue() != rowHash) {
            t2_2.r(rowHash, r, rowHash, setHash)
        }
        androidx.compose.runtime.y_2.u(r, rowModifier, setModifier)
        // text is shared by all branches. It stays "" unless a branch assigns it, so an empty
        // string reaches q.a when no name or subtitle is found.
        var text = ""
        // Each type branch opens a replace group under its own key. That stops the slots of one
        // item type from being matched against another type's slots when the item at this position
        // changes type.
        if (isMatch) {
            r.startReplaceGroup(-631187414)
            val companion = Sport.Companion
            val match = item as Match
            // sport is resolved once from match.sportId and passed to both team image calls. The
            // sport name lookup and ItemActions.forMatch call fromId again.
            val sport = companion.fromId(match.sportId)
            val defaultSport = SportPrefs.defaultSport
            val sportName = SportPrefs.getSportName(context, companion.fromId(match.sportId))
            val weighted = e0_2.a()
            val noPadding = 0f
            // The info column takes the e0_2.a() modifier with zero start and end padding. The
            // Player, Stage and Team branches use 10f and 5f instead.
            val infoPadding = androidx.compose.foundation.layout.a_2.d(weighted, noPadding, 0.0f, noPadding, 10)
            val infoPolicy = a0.n_2.a(a0.f_2.b, startAlignment, r, 0)
            val infoHash = r.compoundKeyHash.hashCode()
            val infoLocals = r.currentCompositionLocalMap
            val infoModifier = o_2.n(r, infoPadding)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, infoPolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, infoLocals, setLocals)
            if (r.inserting || r.rememberedValue() != infoHash) {
                t2_2.r(infoHash, r, infoHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, infoModifier, setModifier)
            val headerPolicy = b0_2.a(rowArrangement, r, 48)
            val headerHash = r.compoundKeyHash.hashCode()
            val headerLocals = r.currentCompositionLocalMap
            val headerModifier = o_2.n(r, fill)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, headerLocals, setLocals)
            if (r.inserting || r.rememberedValue() != headerHash) {
                t2_2.r(headerHash, r, headerHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, headerModifier, setModifier)
            // start is compared with the literal "0" before any year-based formatting happens.
            val start: String = match.start
            // The current year comes from Calendar.getInstance(), so it uses the device's default
            // time zone.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Day and month for the current year, otherwise only the year
            val dateText = t2_2.i(
                if (start != "0")
                    (if (DateUtils.formatDate("yyyy", start) == currentYear.toString()) DateUtils.formatDate("dd MMM", start)
                    else DateUtils.formatDate("yyyy", start)) else null,
                ", ", DateUtils.formatDate("HH:mm", match.start)
            )
            val dateStyle = ItemTextStyles.regular(r)
            // The date line and the sport line below both use the regular style and the
            // default_text_minus_2 dimension.
            q.a(
                dateText, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text_minus_2), 4294967296L),
                null, 0L, null, 0L, 0, false, 1, 0, dateStyle, r, 0, 3072, 57334
            )
            val sportText = z_2.l(" / ", sportName)
            val sportStyle = ItemTextStyles.regular(r)
            q.a(
                sportText, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text_minus_2), 4294967296L),
                null, 0L, null, 0L, 0, false, 1, 0, sportStyle, r, 0, 3072, 57334
            )
            // This closes the header row only. The info column opened above stays open for the
            // home and away rows.
            r.endNode()
            val teamSpacing = 10f
            val modifierCompanion = v0.k_2.d
            // A 10f spacer separates the date header from the team rows, and a 6f spacer is placed
            // between the home and away rows.
            x_2.C(r, androidx.compose.foundation.layout.b_2.a(modifierCompanion, teamSpacing))
            val homePolicy = b0_2.a(rowArrangement, r, 48)
            val homeHash = r.compoundKeyHash.hashCode()
            val homeLocals = r.currentCompositionLocalMap
            val homeModifier = o_2.n(r, modifierCompanion)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, homePolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, homeLocals, setLocals)
            if (r.inserting || r.rememberedValue() != homeHash) {
                t2_2.r(homeHash, r, homeHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, homeModifier, setModifier)
            // homeTeam may be null. It is still passed to ItemImages.team, while its name falls
            // back to "".
            val homeTeam = match.homeTeam
            ItemImages.team(0, r, homeTeam, sport)
            x_2.C(r, androidx.compose.foundation.layout.b_2.c(teamSpacing))
            val homeTeamName = homeTeam?.teamName ?: ""
            // enabled true selects the regular style and false selects the title style. Each
            // choice sits in its own replace group under a distinct key, and the single
            // endReplaceGroup after it closes whichever group was opened.
            val homeStyle = if (enabled) {
                r.startReplaceGroup(23519022)
                ItemTextStyles.regular(r)
            } else {
                r.startReplaceGroup(23520073)
                ItemTextStyles.title(r)
            }
            r.endReplaceGroup()
            q.a(
                homeTeamName, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text), 4294967296L), null,
                0L, null, 0L, 0, false, 1, 0, homeStyle, r, 0, 3072, 57334
            )
            r.endNode()
            x_2.C(r, androidx.compose.foundation.layout.b_2.a(modifierCompanion, 6f))
            val awayPolicy = b0_2.a(rowArrangement, r, 48)
            val awayHash = r.compoundKeyHash.hashCode()
            val awayLocals = r.currentCompositionLocalMap
            val awayModifier = o_2.n(r, modifierCompanion)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, awayPolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, awayLocals, setLocals)
            if (r.inserting || r.rememberedValue() != awayHash) {
                t2_2.r(awayHash, r, awayHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, awayModifier, setModifier)
            val awayTeam = match.awayTeam
            ItemImages.team(0, r, awayTeam, sport)
            // The gap after the away image uses spacing (8f), whereas the home row uses
            // teamSpacing (10f).
            x_2.C(r, androidx.compose.foundation.layout.b_2.c(spacing))
            // The away name is written into the shared text variable only when both awayTeam and
            // its teamName are non-null. Otherwise text keeps its "".
            if (awayTeam != null) {
                val awayTeamName = awayTeam.teamName
                if (awayTeamName != null) {
                    text = awayTeamName
                }
            }
            val awayStyle = if (enabled) {
                r.startReplaceGroup(1656416719)
                ItemTextStyles.regular(r)
            } else {
                r.startReplaceGroup(1656417770)
                ItemTextStyles.title(r)
            }
            r.endReplaceGroup()
            q.a(
                text, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text), 4294967296L), null, 0L,
                null, 0L, 0, false, 1, 0, awayStyle, r, 0, 3072, 57334
            )
            // The first endNode closes the away row and the second closes the info column. That
            // leaves the outer row, box and column open until the end of the function.
            r.endNode()
            r.endNode()
            // The actions for a match are emitted after the info column, as the last child of the
            // outer row.
            ItemActions.forMatch(companion.fromId(match.sportId), match, r, 0)
            r.endReplaceGroup()
        } else if (item is Player) {
            r.startReplaceGroup(-628134503)
            val companion = Sport.Companion
            val player = item
            // The player image comes first, ahead of the info column, so it sits at the start of
            // the row.
            ItemImages.player(player, companion.fromId(player.sportId), r, 0)
            val infoPadding = androidx.compose.foundation.layout.a_2.d(e0_2.a(), 10f, 0.0f, 5f, 10)
            val infoPolicy = a0.n_2.a(a0.f_2.b, startAlignment, r, 0)
            val infoHash = r.compoundKeyHash.hashCode()
            val infoLocals = r.currentCompositionLocalMap
            val infoModifier = o_2.n(r, infoPadding)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, infoPolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, infoLocals, setLocals)
            if (r.inserting || r.rememberedValue() != infoHash) {
                t2_2.r(infoHash, r, infoHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, infoModifier, setModifier)
            // A null playerName is shown as "".
            val playerName = player.playerName
            val name = playerName ?: ""
            val nameStyle = if (enabled) {
                r.startReplaceGroup(1779551868)
                ItemTextStyles.regular(r)
            } else {
                r.startReplaceGroup(1779552919)
                ItemTextStyles.title(r)
            }
            r.endReplaceGroup()
            q.a(
                name, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text), 4294967296L), null, 0L,
                null, 0L, 0, false, 1, 0, nameStyle, r, 0, 3072, 57334
            )
            val defaultSport = SportPrefs.defaultSport
            val sportName = SportPrefs.getSportName(context, companion.fromId(player.sportId))
            var categoryName = player.categoryName
            if (categoryName == null) {
                categoryName = ""
            }
            // The subtitle combines category and sport. If both are non-empty, for example
            // "Premier" and "Football", they are joined around " / ". If only one is non-empty,
            // that one is used alone. If both are empty, text stays "".
            if (categoryName.length > 0 && sportName.length > 0) {
                text = t2_2.i(categoryName, " / ", sportName)
            } else if (categoryName.length > 0) {
                text = categoryName
            } else if (sportName.length > 0) {
                text = sportName
            }
            val subtitleStyle = ItemTextStyles.regular(r)
            q.a(
                text, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text_minus_1), 4294967296L),
                null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, r, 0, 3072, 57334
            )
            // This closes the player's info column. The Player branch emits no actions, unlike the
            // Stage and Team branches.
            r.endNode()
            r.endReplaceGroup()
        } else if (item is Stage) {
            r.startReplaceGroup(-626419180)
            val stage = item
            // Stage rows are built in the same order as Player rows: image, then an info column
            // with the name in the default_text size and the subtitle in default_text_minus_1.
            ItemImages.stage(stage, r, 0)
            val infoPadding = androidx.compose.foundation.layout.a_2.d(e0_2.a(), 10f, 0.0f, 5f, 10)
            val infoPolicy = a0.n_2.a(a0.f_2.b, startAlignment, r, 0)
            val infoHash = r.compoundKeyHash.hashCode()
            val infoLocals = r.currentCompositionLocalMap
            val infoModifier = o_2.n(r, infoPadding)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, infoPolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, infoLocals, setLocals)
            if (r.inserting || r.rememberedValue() != infoHash) {
                t2_2.r(infoHash, r, infoHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, infoModifier, setModifier)
            var stageName = stage.stageName
            if (stageName == null) {
                stageName = ""
            }
            val nameStyle = if (enabled) {
                r.startReplaceGroup(1537854523)
                ItemTextStyles.regular(r)
            } else {
                r.startReplaceGroup(1537855574)
                ItemTextStyles.title(r)
            }
            r.endReplaceGroup()
            q.a(
                stageName, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text), 4294967296L),
                null, 0L, null, 0L, 0, false, 1, 0, nameStyle, r, 0, 3072, 57334
            )
            // Sport.Companion is taken here, after the name has been emitted. That is later than
            // in the other branches, and it is also used by forStage below.
            val defaultSport = SportPrefs.defaultSport
            val companion = Sport.Companion
            val sportName = SportPrefs.getSportName(context, companion.fromId(stage.sportId))
            var categoryName = stage.categoryName
            if (categoryName == null) {
                categoryName = ""
            }
            // This uses the same three-way category/sport rule as the Player branch, with the
            // stage's own categoryName and sportId.
            if (categoryName.length > 0 && sportName.length > 0) {
                text = t2_2.i(categoryName, " / ", sportName)
            } else if (categoryName.length > 0) {
                text = categoryName
            } else if (sportName.length > 0) {
                text = sportName
            }
            val subtitleStyle = ItemTextStyles.regular(r)
            q.a(
                text, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text_minus_1), 4294967296L),
                null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, r, 0, 3072, 57334
            )
            r.endNode()
            // The stage actions follow the closed info column inside the outer row.
            ItemActions.forStage(companion.fromId(stage.sportId), stage, r, 0)
            r.endReplaceGroup()
        } else if (item is Team) {
            r.startReplaceGroup(-624697936)
            val companion = Sport.Companion
            val team = item
            // The team is passed to ItemImages.team together with its own resolved sport.
            ItemImages.team(0, r, team, companion.fromId(team.sportId))
            val infoPadding = androidx.compose.foundation.layout.a_2.d(e0_2.a(), 10f, 0.0f, 5f, 10)
            val infoPolicy = a0.n_2.a(a0.f_2.b, startAlignment, r, 0)
            val infoHash = r.compoundKeyHash.hashCode()
            val infoLocals = r.currentCompositionLocalMap
            val infoModifier = o_2.n(r, infoPadding)
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(constructor)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.y_2.u(r, infoPolicy, setMeasurePolicy)
            androidx.compose.runtime.y_2.u(r, infoLocals, setLocals)
            if (r.inserting || r.rememberedValue() != infoHash) {
                t2_2.r(infoHash, r, infoHash, setHash)
            }
            androidx.compose.runtime.y_2.u(r, infoModifier, setModifier)
            var teamName = team.teamName
            if (teamName == null) {
                teamName = ""
            }
            val nameStyle = if (enabled) {
                r.startReplaceGroup(1296157178)
                ItemTextStyles.regular(r)
            } else {
                r.startReplaceGroup(1296158229)
                ItemTextStyles.title(r)
            }
            r.endReplaceGroup()
            q.a(
                teamName, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text), 4294967296L), null,
                0L, null, 0L, 0, false, 1, 0, nameStyle, r, 0, 3072, 57334
            )
            val defaultSport = SportPrefs.defaultSport
            val sportName = SportPrefs.getSportName(context, companion.fromId(team.sportId))
            var categoryName = team.categoryName
            if (categoryName == null) {
                categoryName = ""
            }
            // This uses the same category/sport subtitle rule as the other branches, so a team
            // whose category is null and whose sport name is empty shows an empty subtitle.
            if (categoryName.length > 0 && sportName.length > 0) {
                text = t2_2.i(categoryName, " / ", sportName)
            } else if (categoryName.length > 0) {
                text = categoryName
            } else if (sportName.length > 0) {
                text = sportName
            }
            val subtitleStyle = ItemTextStyles.regular(r)
            q.a(
                text, null, 0L, hc.b_2.l(com.bumptech.glide.c_2.g(r, R.dimen.default_text_minus_1), 4294967296L),
                null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, r, 0, 3072, 57334
            )
            r.endNode()
            // forTeam takes its arguments in a different order from forMatch and forStage: 0 and
            // the composer come first, then the team and its sport.
            ItemActions.forTeam(0, r, team, companion.fromId(team.sportId))
            r.endReplaceGroup()
        } else {
            // For any other item type an empty replace group is still opened and closed. The outer
            // row, box and column are then closed below with no content.
            r.startReplaceGroup(-622981032)
            r.endReplaceGroup()
        }
        // These three calls close, in reverse order, the row, box and column opened before the
        // branch. Every branch must leave exactly those three open.
        r.endNode()
        r.endNode()
        r.endNode()
    }
    // When a scope exists, it re-runs ItemRow with the same item, enabled and i, so that only this
    // row recomposes.
    val recomposeScope = r.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ItemRowComposeLambda(item, enabled, i, 0) as (Composer, Int) -> Unit)
    }
}
