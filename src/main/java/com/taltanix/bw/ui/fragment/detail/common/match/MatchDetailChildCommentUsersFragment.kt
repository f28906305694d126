/*
 * Shows a match's root comments in a RecyclerView with pull-to-refresh, scroll paging and create,
 * edit and delete handling. Comment data reaches the list through the view model:
 * subscribeViewModels observes its events and replaces, appends or updates the adapter's items,
 * then redraws the empty state. Taps on rows go through the two listener objects to the view
 * model, the navigator or the event bus. Bus events start GraphQL create and edit requests whose
 * callbacks report back to the view model. commentingId and graphQlViewModel must be set before
 * initViews, the bus handlers or the refresh paths use them.
 */
package com.taltanix.bw.ui.fragment.detail.common.match

import app.usercomments.RootCommentAdapter
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.callbacks.ResponseFailureCallbacks as ApiResponseHandler
import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnCommentCreate
import com.taltanix.bw.root.data.models.bus.BusOnCommentDelete
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment
import databinding.DetailCommentUserBinding
import databinding.EmptyStateBinding
import app.comments.RootCommentsLoader as GraphQlClient
import app.network.enqueue
import listeners.ChildCommentListener
import listeners.RootCommentListener
import app.jalvedor.AppNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodels.CommentFailureCallback
import app.viewmodel.CommentViewModel
import app.viewmodel.CreateReplyCommentObserver as CreateReplyCommentCallback
import app.viewmodel.CreateRootCommentObserver as CreateRootCommentCallback
import app.viewmodel.EditCommentObserver as EditCommentCallback
import app.viewmodel.UserCommentsEditCallback as EditCommentFailureCallback
import app.viewmodel.TopRootCommentsObserver as MoreRootCommentsCallback
import app.viewmodel.UserCommentsCallback as RootCommentsFailureCallback

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh directly once initViews
 * registers this fragment.
 */
class MatchDetailChildCommentUsersFragment
    : BaseChildFragment<DetailCommentUserBinding>(),

    SwipeRefreshLayout.OnRefreshListener {

    // Null until the first initViews; it then outlives view recreation, and
    // callEndpointInMainInterval treats null as a sign to force a load.
    private var adapter: RootCommentAdapter? = null
    // Topic id read from ARG_ID; it becomes the topicId of new root comments and of every
    // root-comment query, and is passed along with likes.
    private var commentingId: String? = null
    // Obtained from the parent fragment's ViewModelProvider, so any fragment asking the same
    // parent for CommentViewModel gets this instance.
    private var graphQlViewModel: CommentViewModel? = null

    companion object {

        /**
         * The sport id is stored under ARG_SPORT_ID, but only ARG_ID is read back in this class.
         */
        fun getInstance(sportId: Int, id: String?): MatchDetailChildCommentUsersFragment {
            val fragment = MatchDetailChildCommentUsersFragment()
            val args = Bundle()
            args.putInt("ARG_SPORT_ID", sportId)
            args.putString("ARG_ID", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_COMMENTS_CHAT
    }

    override fun getTabTitle(): String {
        return App.instance.applicationContext.getString(R.string.comments)
    }

    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment has no arguments bundle; the id itself may still
        // be null.
        commentingId = requireArguments().getString("ARG_ID")
    }

    override fun initViewModels() {
        super.initViewModels()
        // requireParentFragment throws when this fragment is not nested inside another fragment.
        graphQlViewModel = ViewModelProvider(requireParentFragment()).get(CommentViewModel::class.java)
    }

    // Builds the binding by hand: each required child is looked up in turn, and missingId always
    // names the next one checked. For example, if compError exists but recycler_view does not, the
    // exception reports recycler_view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_detail_comment_user, container, false)
        var missingId = R.id.compError
        val compError = ViewBindings.findChildViewById<View>(view, R.id.compError)
        if (compError != null) {
            // The single TextView acts as both the root and the message view of the empty-state
            // binding.
            val messageText = compError as TextView
            val emptyState = EmptyStateBinding(messageText, messageText)
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.refresh
                val refresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh)
                if (refresh != null) {
                    // Casting the inflated root requires the layout's top-level view to be a
                    // RelativeLayout.
                    val root = view as RelativeLayout
                    binding = DetailCommentUserBinding(root, emptyState, recyclerView, refresh)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Each event may be null and is then skipped; observing with viewLifecycleOwner ends delivery
    // when the view is destroyed. Every observer feeds one of the four update methods below.
    override fun subscribeViewModels() {
        graphQlViewModel?.let {
            it.deleteEvent?.let { event ->
                event.observe(viewLifecycleOwner) { list -> onRootCommentsReplaced(list) }
            }
        }
        graphQlViewModel?.let {
            it.likeEvent?.let { event ->
                event.observe(viewLifecycleOwner) { list -> onRootCommentsAppended(list) }
            }
        }
        graphQlViewModel?.let {
            it.reportEvent?.let { event ->
                event.observe(viewLifecycleOwner) { response -> onReplyCommentCreated(response) }
            }
        }
        graphQlViewModel?.let {
            it.loadingEvent?.let { event ->
                event.observe(viewLifecycleOwner) { response -> onCommentEdited(response) }
            }
        }
    }

    // Swaps in the whole list and redraws everything, then re-evaluates the empty state.
    fun onRootCommentsReplaced(list: ArrayList<UserGetRootComments.Node>) {
        adapter?.let { commentAdapter ->
            commentAdapter.items = list
            commentAdapter.notifyDataSetChanged()
        }
        setViewsOnDataChange()
    }

    // start is read before addAll so the range points at the new rows; with 10 items and 5
    // arriving, rows 10 to 14 are reported as inserted.
    fun onRootCommentsAppended(list: ArrayList<UserGetRootComments.Node>) {
        adapter?.let { commentAdapter ->
            val start = commentAdapter.items.size
            val count = list.size
            commentAdapter.items.addAll(list)
            commentAdapter.notifyItemRangeInserted(start, count)
        }
        setViewsOnDataChange()
    }

    // Only the first root whose id equals the reply's parent is flagged and rebound. A response
    // without a parent id changes no row, but the empty state is still refreshed.
    fun onReplyCommentCreated(response: UserCreateReplyComment.Response) {
        adapter?.let { commentAdapter ->
            val parentCommentId = response.data?.parentCommentId
            if (parentCommentId != null) {
                for (i in 0 until commentAdapter.items.size) {
                    if (commentAdapter.items[i].id == parentCommentId) {
                        commentAdapter.items[i].enforceUpdateChildList = true
                        commentAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
        setViewsOnDataChange()
    }

    // Each row is checked against the edited id first, then against the parent id, and the loop
    // stops at the first row matching either. An edited reply matches no root id, so its parent
    // root gets flagged instead. Nothing happens when the response carries no id.
    fun onCommentEdited(response: UserEditComment.Response) {
        adapter?.let { commentAdapter ->
            val id = response.id
            val parentId = response.parentId
            val comment = response.comment
            if (id != null) {
                for (i in 0 until commentAdapter.items.size) {
                    if (commentAdapter.items[i].id == id) {
                        commentAdapter.items[i].updateCommentAfterEdit(comment)
                        commentAdapter.notifyItemChanged(i)
                        break
                    }
                    if (commentAdapter.items[i].id == parentId) {
                        commentAdapter.items[i].enforceUpdateChildList = true
                        commentAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The adapter is rebuilt for each new view so it observes the current view lifecycle; the
        // items of the previous adapter carry over to it.
        val previousItems = adapter?.items
        adapter = RootCommentAdapter(
            graphQlViewModel, viewLifecycleOwner, object : RootCommentListener {
                // Likes from root rows pass true and likes from reply rows pass false, both with
                // the current topic id.
                override fun likeComment(comment: UserLikeComment) {
                    graphQlViewModel?.likeComment(comment, commentingId, true)
                }

                override fun replyComment(comment: UserGetRootComments.Node) {
                    // The chat bus event is posted before navigating; the chat text screen
                    // receives the root comment's id as ARG_ID and null for ARG_STRING.
                    EventBus.getDefault().post(BusOnUserChat(javaClass, false))
                    val bundle = Bundle()
                    bundle.putString("ARG_ID", comment.id)
                    bundle.putString("ARG_STRING", null)
                    AppNavigator.navigate(R.id.chatTextFragment, bundle, null)
                }

                override fun actionComment(comment: UserGetRootComments.Node) {
                    EventBus.getDefault().post(BusOnUserChat(javaClass, false))
                    // Root comments open the action sheet with no root id, while reply actions
                    // below pass their root comment's id.
                    AppNavigator.showChatAction(comment.id, null,
                        UserGetRootComments.getCommentText(comment), comment.content?.actions)
                }
            }, object : ChildCommentListener {
                override fun likeComment(comment: UserLikeComment) {
                    graphQlViewModel?.likeComment(comment, commentingId, false)
                }

                override fun actionComment(comment: UserGetReplyComments.Node, rootCommentId: String?) {
                    EventBus.getDefault().post(BusOnUserChat(javaClass, false))
                    AppNavigator.showChatAction(comment.id, rootCommentId,
                        UserGetReplyComments.getCommentText(comment), comment.content?.actions)
                }
            })
        // Restored after construction, so a recreated view keeps the rows already loaded.
        previousItems?.let { items -> adapter?.items = items }
        binding?.let {
            it.recyclerView.adapter = adapter
        }
        binding?.let {
            it.recyclerView.setHasFixedSize(true)
        }
        binding?.let {
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Paging only runs with a LinearLayoutManager; any other manager makes this
                    // listener do nothing.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        // Request the next page once the end of the list is within five items
                        if (manager.itemCount <= manager.findLastVisibleItemPosition() + 5) {
                            graphQlViewModel?.let { viewModel ->
                                val rootComments = UserGetRootComments.createUserGetRootComments(commentingId)
                                // With 20 items and the last visible position at 15, 20 <= 20
                                // triggers a request; at position 14 the test reads 20 <= 19 and
                                // nothing is sent.
                                val cursor = viewModel.afterCursor
                                // viewModel.comments records every cursor already requested, so
                                // the many onScrolled calls near the end send one request per
                                // cursor, and an empty or null cursor sends none.
                                if (!cursor.isNullOrEmpty() && !viewModel.comments.contains(viewModel.afterCursor)) {
                                    // The cursor is recorded before the request is sent, so scroll
                                    // events arriving before the response cannot repeat it.
                                    viewModel.comments.add(viewModel.afterCursor!!)
                                    rootComments.variables.after = viewModel.afterCursor
                                    // The next page is delivered to the view model through
                                    // MoreRootCommentsCallback, not to this fragment.
                                    GraphQlClient.loadRootComments(MoreRootCommentsCallback(viewModel),
                                        RootCommentsFailureCallback(viewModel, 1), rootComments)
                                }
                            }
                        }
                    }
                }
            })
        }
        binding?.let {
            it.refresh.setOnRefreshListener(this)
        }
    }

    // Only an adapter with exactly zero items shows the empty message; a null adapter gives null,
    // not 0, so the list branch runs. The refresh spinner is stopped in both cases.
    override fun setViewsOnDataChange() {
        if (adapter?.items?.size == 0) {
            binding?.let {
                it.refresh?.visibility = View.GONE
            }
            binding?.let {
                it.emptyState?.root?.visibility = View.VISIBLE
            }
            binding?.let {
                it.emptyState?.messageText?.text = getString(R.string.user_comment_no_comments)
            }
        } else {
            binding?.let {
                it.refresh?.visibility = View.VISIBLE
            }
            binding?.let {
                it.emptyState?.root?.visibility = View.GONE
            }
        }
        binding?.let {
            it.refresh?.isRefreshing = false
        }
    }

    // Shows the spinner and scrolls to the top, then forces a reload regardless of position.
    override fun onRefresh() {
        binding?.let {
            it.refresh?.isRefreshing = true
        }
        binding?.let {
            it.recyclerView?.scrollToPosition(0)
        }
        getRootCommentsIfAllowed(true)
    }

    private fun getRootCommentsIfAllowed(tabChanged: Boolean) {
        // Without a forced reload, only refresh while no page has been loaded and the list sits at its very top
        var isAtTopOfList = false
        // The top check applies only while no page cursor has been requested. It needs row 0 to be
        // the first visible row with its top edge at 0 pixels, so a list scrolled down by even a
        // few pixels counts as not at the top.
        if (graphQlViewModel != null && graphQlViewModel!!.comments.isEmpty()) {
            val rv = binding?.recyclerView
            if (rv != null) {
                val layoutManager = rv.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val llm = layoutManager
                    val firstItemPosition = llm.findFirstVisibleItemPosition()
                    if (firstItemPosition != RecyclerView.NO_POSITION) {
                        val topView = llm.findViewByPosition(firstItemPosition)
                        if (firstItemPosition == 0 && topView != null && topView.top == 0) {
                            isAtTopOfList = true
                        }
                    }
                }
            }
        }
        // Skips the request unless the list is at its top or the caller forces it.
        if (!isAtTopOfList && !tabChanged) {
            return
        }
        graphQlViewModel?.let {
            // A fresh query carries no after cursor, so it fetches the first page.
            it.getRootComments(UserGetRootComments.createUserGetRootComments(commentingId))
        }
    }

    override fun onTabSelected() {
        super.onTabSelected()
        // Records in analytics that the comments chat tab was opened.
        AnalyticsLogger.setUserProperty("feature_dm_comments_chat", "visited")
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()
        // The periodic call forces a load only while no adapter exists yet; otherwise the
        // top-of-list rule decides.
        getRootCommentsIfAllowed(adapter == null)
    }

    // Runs on the main thread; an event without a parent id becomes a root comment, anything else
    // a reply.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(comment: BusOnCommentCreate) {
        if (comment.parentCommentId == null) {
            createRootComment(comment)
        } else {
            createReplyComment(comment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(comment: BusOnCommentEdit) {
        editComment(comment)
    }

    // Either marks the first matching row as deleted or flags its parent root for a child refresh,
    // then returns; deletes without an id, or arriving before the adapter exists, are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(comment: BusOnCommentDelete) {
        if (adapter == null) {
            return
        }
        if (comment.commentId == null) {
            return
        }
        val cid = comment.commentId
        val pid = comment.parentCommentId
        for (i in 0 until adapter!!.items.size) {
            if (adapter!!.items[i].id == cid) {
                adapter!!.items[i].isDeleted = true
                adapter!!.notifyItemChanged(i)
                return
            } else if (adapter!!.items[i].id == pid) {
                adapter!!.items[i].enforceUpdateChildList = true
                adapter!!.notifyItemChanged(i)
                return
            }
        }
    }

    private fun createRootComment(comment: BusOnCommentCreate) {
        val createRootComment = UserCreateRootComment()
        // The comment text is encoded as bytes and then as Base64 with DEFAULT flags before it
        // becomes the single part.
        val part = UserCreateRootComment.Part(Base64.encodeToString(comment.getComment().toByteArray(), Base64.DEFAULT))
        createRootComment.variables.topicId = commentingId
        createRootComment.variables.parts.add(part)
        // The request is sent only when the view model exists; otherwise the built request is
        // dropped.
        graphQlViewModel?.let {
            val responseCallback = CreateRootCommentCallback(it, commentingId)
            val failureCallback = CommentFailureCallback(it, 1)
            GraphQlClient.api.createRootComment(createRootComment)
                .enqueue(ApiResponseHandler(3, responseCallback, failureCallback))
        }
    }

    private fun createReplyComment(comment: BusOnCommentCreate) {
        val createReplyComment = UserCreateReplyComment()
        val part = UserCreateReplyComment.Part(Base64.encodeToString(comment.getComment().toByteArray(), Base64.DEFAULT))
        // The reply is attached to the parent id from the bus event, not to commentingId.
        createReplyComment.variables.parentId = comment.parentCommentId
        createReplyComment.variables.parts.add(part)
        graphQlViewModel?.let {
            // The response callback receives the request object itself along with the view model.
            val responseCallback = CreateReplyCommentCallback(createReplyComment, it)
            val failureCallback = CommentFailureCallback(it, 0)
            GraphQlClient.api.createReplyComment(createReplyComment)
                .enqueue(ApiResponseHandler(3, responseCallback, failureCallback))
        }
    }

    private fun editComment(comment: BusOnCommentEdit) {
        val editComment = UserEditComment()
        // The edited text goes into the part as given, with no encoding step.
        val part = UserEditComment.Part(comment.comment)
        editComment.variables.id = comment.commentId
        editComment.variables.parts.add(part)
        graphQlViewModel?.let {
            // The edit response is passed to the view model by EditCommentCallback.
            val responseCallback = EditCommentCallback(it)
            val failureCallback = EditCommentFailureCallback(it, 0)
            GraphQlClient.api.editComment(editComment)
                .enqueue(ApiResponseHandler(3, responseCallback, failureCallback))
        }
    }
}
