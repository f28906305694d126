/*
 * Open ViewHolder that adds nothing to MatchViewHolder2 beyond passing its item view.
 */
package app.list.holders

import android.view.View
import app.match.holder.MatchViewHolder2

open class IncidentItemViewHolder(itemView: View) : MatchViewHolder2(itemView)
