/*
 * Binds top-level comments into rows and coordinates their replies through RootCommentViewHolder.
 * Each bind hides the nested reply list and sets the toggle text from expandedIds. Replies are
 * fetched only when a node's enforceUpdateChildList flag is set. After the fetch, the holder
 * observes the view model's commentsEvent, and CommentCallbacks fills the nested list. The view
 * model, lifecycle owner and both listeners are passed to every holder created.
 */
package app.usercomments

import app.ui.list.ListItemBase as BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommentUserItemBinding
import com.betway.scores.android.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.a4_2
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.ui.adapter.recyclerview.function.odds.ActionClickListener
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import dates.DateUtils
import app.viewmodel.factory.ViewHelpers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import listeners.ChildCommentListener
import listeners.RootCommentListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.viewmodel.CommentViewModel
import visibility.ViewVisibility

class RootCommentAdapter(val viewModel: CommentViewModel?, val viewLifecycleOwner: LifecycleOwner, val userChatRootInterface: RootCommentListener, val userChatChildInterface: ChildCommentListener) : BaseListAdapter() {
    /**
     * Rows read this list directly at bind time, and getItemCount reports its size.
     */
    var items = ArrayList<UserGetRootComments.Node>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids of root comments whose toggle should read as expanded. Bind only checks membership, so a
     * recycled row's toggle text follows the comment now bound rather than the one it held before.
     */
    val expandedIds = arrayListOf<String>()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as RootCommentViewHolder).apply {

            val comment = items[i]
            val binding = this.binding

            val isNotDeleted = comment.isNotDeleted
            val authorName = comment.content?.author?.profile?.name
            val prefix = ViewHelpers.concatStrings("@", authorName)

            val originalText = comment.content?.parts?.original
                ?.firstOrNull()?.content ?: ""

            val likeCount = comment.content?.reactions
                ?.firstOrNull()?.count ?: "0"

            // replyCount is compared as a string below. A missing type gives "0", which hides the
            // view-replies control, while "2" shows it.
            val replyCount = comment.content?.type?.replyCount ?: "0"

            with(binding) {
                userNameAndUserComment.text = a4_2.l(root.context, isNotDeleted, prefix, originalText)
                createdAt.text = DateUtils.formatTimeAgo(comment.createdAt)
                this.likeCount.text = likeCount
                this.replyCount.text = replyCount
                // The three row actions share one listener class told apart by the numbers 0, 1
                // and 2; view-replies uses a separate ActionClickListener given 1.
                likeLayout.setOnClickListener(CommentClickListener(this@apply, comment, 0))
                replyLayout.setOnClickListener(CommentClickListener(this@apply, comment, 1))
                dotLayout.setOnClickListener(CommentClickListener(this@apply, comment, 2))
                viewRepliesLayout.setOnClickListener(ActionClickListener(1, this@apply, comment))

                // Deleted comments show no like, reply or dots controls, and their text turns gray
                // below.
                ViewVisibility.setVisibleIf(likeLayout, isNotDeleted)
                ViewVisibility.setVisibleIf(replyLayout, isNotDeleted)
                ViewVisibility.setVisibleIf(dotLayout, isNotDeleted)
                ViewVisibility.setVisibleIf(viewRepliesLayout, replyCount != "0")
                // The nested list is hidden on every bind, so a recycled row starts without the
                // previous comment's replies. Only a later matching reply response makes it
                // visible again.
                ViewVisibility.toGone(recyclerView)

                updateToggleText(root.context, expandedIds.contains(comment.id))

                MatchDetailUtils.setTextColorRes(userNameAndUserComment, "<this>", if (isNotDeleted) R.color.text_color_component_adapter_content else R.color.palette_gray_99)

                val imageUrl = comment.content?.author?.profile?.avatarUrl
                if (imageUrl != null) {
                    FirebaseCrashlytics.getInstance().log(imageUrl)
                }
                Glide.with(userPhoto.context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_user_placeholder_33)
                    .transform(CircleCrop())
                    .into(userPhoto)

                // Replies load only when the node asks for them. Clearing the flag after the call
                // keeps later rebinds of the same node from sending the request again, until the
                // flag is set once more.
                if (comment.enforceUpdateChildList) {
                    loadReplies(this, comment)
                    comment.enforceUpdateChildList = false
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = CommentUserItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return RootCommentViewHolder(binding, viewModel, viewLifecycleOwner, userChatRootInterface, this.userChatChildInterface)
    }
}
