/*
 * Holds a reply row's binding and the child listener its click handlers use.
 */
package app.usercomments

import app.ui.binding.CommentUserItemBinding
import app.list.holders.IncidentItemViewHolder
import listeners.ChildCommentListener

class ReplyViewHolder(val binding: CommentUserItemBinding, val userChatChildInterface: ChildCommentListener) : IncidentItemViewHolder(binding.root)
