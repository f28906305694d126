/*
 * Binds a fixed list of reply comments into rows of the same item layout that root comments use,
 * and hides the controls only root rows use. Each row gets a ReplyViewHolder carrying the child
 * listener, and its click listeners receive the holder and the reply node.
 */
package app.usercomments

import app.ui.list.ListItemBase as BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommentUserItemBinding
import com.betway.scores.android.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.a4_2
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import dates.DateUtils
import app.viewmodel.factory.ViewHelpers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import listeners.ChildCommentListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import visibility.ViewVisibility

/**
 * commentId is the id of the root comment these replies belong to; only the dots-menu listener is
 * given it.
 */
class ReplyAdapter(val items: ArrayList<UserGetReplyComments.Node>, val commentId: String?, val userChatChildInterface: ChildCommentListener) : BaseListAdapter(){
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ReplyViewHolder).apply {
            val comment = items[i]

            val isNotDeleted = comment.isNotDeleted()
            val authorName = comment.content?.author?.profile?.name
            val prefix = ViewHelpers.concatStrings("@", authorName)

            // A reply with no parts shows an empty body. With no reactions the like count reads
            // "0", and the count is kept as text.
            val originalText = comment.content?.parts?.original
                ?.firstOrNull()?.content ?: ""

            val likeCount = comment.content?.reactions
                ?.firstOrNull()?.count ?: "0"

            with(binding) {
                userNameAndUserComment.text = a4_2.l(root.context, isNotDeleted, prefix, originalText)
                createdAt.text = DateUtils.formatTimeAgo(comment.createdAt)
                this.likeCount.text = likeCount
                likeLayout.setOnClickListener(ReplyClickListener(this@apply, comment))
                dotLayout.setOnClickListener(ReplyClickListener(this@apply, comment, commentId))

                // Deleted replies show no like or dots button, and their text is drawn in gray
                // below.
                ViewVisibility.setVisibleIf(likeLayout, isNotDeleted)
                ViewVisibility.setVisibleIf(dotLayout, isNotDeleted)

                // Replies do not nest: the spacer keeps its space while invisible, and the reply
                // and view-replies controls are removed from the layout.
                ViewVisibility.toInvisible(replySpacer)
                ViewVisibility.toGone(replyLayout)
                ViewVisibility.toGone(viewRepliesLayout)

                MatchDetailUtils.setTextColorRes(userNameAndUserComment, "<this>", if (isNotDeleted) R.color.text_color_component_adapter_content else R.color.palette_gray_99)

                val imageUrl = comment.content?.author?.profile?.avatarUrl
                // Only a non-null avatar URL is logged to Crashlytics; a null one is still passed
                // to Glide.
                if (imageUrl != null) {
                    FirebaseCrashlytics.getInstance().log(imageUrl)
                }
                // Nothing is written to or read from Glide's disk cache. The avatar is
                // circle-cropped and shows the placeholder while it loads.
                Glide.with(userPhoto.context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_user_placeholder_33)
                    .transform(CircleCrop())
                    .into(userPhoto)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = CommentUserItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return ReplyViewHolder(binding, this.userChatChildInterface)
    }
}
