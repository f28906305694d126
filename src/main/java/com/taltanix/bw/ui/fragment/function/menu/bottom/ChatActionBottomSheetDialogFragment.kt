/*
 * Shows a bottom sheet of edit, delete and report actions for one chat comment, with only the
 * actions named in the argument list made visible. onCreate reads the comment's arguments and gets
 * a CommentViewModel; onViewCreated wires clicks and observes the view model's delete, report and
 * error events. Delete and report send requests through the view model, and their responses close
 * the sheet, with delete also posting BusOnCommentDelete. Edit only records NextDialog.EDIT and
 * dismisses. onDestroy then hides the float button and navigates with the comment's id and text.
 * Teardown in onDestroyView restores the active fragment captured at start and posts BusOnUserChat
 * true.
 */
package com.taltanix.bw.ui.fragment.function.menu.bottom

import app.analytics2.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import binding.ChatActionBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnCommentDelete
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding
import com.taltanix.bw.ui.fragment.architecture.base.BaseBottomSheetDialogFragment
import app.jalvedor.AppNavigator
import org.greenrobot.eventbus.EventBus
import app.viewmodel.CommentViewModel

class ChatActionBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Says what happens once the sheet is gone: editComment sets EDIT, and onDestroy reads it to
     * decide whether to open the text screen.
     */
    enum class NextDialog { NONE, EDIT }

    private var binding: ChatActionBinding? = null

    /**
     * Action keys from ARG_ARRAY_LIST; initViews checks only "EDIT", "REMOVE" and "REPORT", and a
     * null list hides all three rows.
     */
    private var actions: ArrayList<String>? = null
    private var commentText: String? = null
    private var commentId: String? = null
    private var parentCommentId: String? = null

    private var viewModel: CommentViewModel? = null
    /**
     * Holds the active fragment seen before this sheet switched it to MENU_CHAT, so onDestroyView
     * can hand it back.
     */
    private var restoreActiveFragmentEnum: ActiveFragmentEnum? = null
    private var nextDialog = NextDialog.NONE

    // *********************************************************************************************
    // Lifecycle
    // *********************************************************************************************

    override fun getScreen(): Screen? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle, while an absent
        // key just leaves the field null.
        actions = requireArguments().getStringArrayList("ARG_ARRAY_LIST")
        commentId = requireArguments().getString("ARG_ID")
        parentCommentId = requireArguments().getString("ARG_ID_PARENT")
        commentText = requireArguments().getString("ARG_STRING")

        // The view model is scoped to this fragment, so its events reach only this sheet's
        // observers.
        viewModel = ViewModelProvider(this)[CommentViewModel::class]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_menu_chat_action, container, false)
        // Bind the layout by hand; a missing child view fails with its resource name
        var missingId = R.id.closeButton
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.closeButton) != null) {
            missingId = R.id.delete
            val delete = ViewBindings.findChildViewById<LinearLayout>(view, R.id.delete)
            if (delete != null) {
                missingId = R.id.deleteComment
                if (ViewBindings.findChildViewById<TextView>(view, R.id.deleteComment) != null) {
                    missingId = R.id.divider1
                    val divider1View = ViewBindings.findChildViewById<View>(view, R.id.divider1)
                    if (divider1View != null) {
                        // The divider includes get their own bindings, and initViews uses their
                        // roots to toggle visibility.
                        val divider1 = AdapterComponentDividerBinding.bind(divider1View)
                        missingId = R.id.divider2
                        val divider2View = ViewBindings.findChildViewById<View>(view, R.id.divider2)
                        if (divider2View != null) {
                            val divider2 = AdapterComponentDividerBinding.bind(divider2View)
                            missingId = R.id.edit
                            val edit = ViewBindings.findChildViewById<LinearLayout>(view, R.id.edit)
                            if (edit != null) {
                                missingId = R.id.editComment
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.editComment) != null) {
                                    missingId = R.id.report
                                    val report = ViewBindings.findChildViewById<LinearLayout>(view, R.id.report)
                                    if (report != null) {
                                        missingId = R.id.reportComment
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.reportComment) != null) {
                                            // Assumes the layout's root is a LinearLayout; any
                                            // other root type fails with a ClassCastException.
                                            val root = view as LinearLayout
                                            binding = ChatActionBinding(root, delete, divider1, divider2, edit, report)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and it names the view recorded in
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground(view)
        setFullScreenBellowToolbar(view)

        initViews()
        initViewModels()
    }

    override fun onDestroyView() {
        // Runs before onDestroy, so the float button is shown here first and may be hidden again
        // by the EDIT branch there.
        initActiveFragment(restoreActiveFragmentEnum)
        restoreFloatButtonVisibility()

        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()

        // For EDIT, BusOnUserChat false follows the true posted in onDestroyView, keeping the
        // float button hidden while the next screen opens. The bundle uses the same ARG_ID and
        // ARG_STRING keys that ChatTextBottomSheetDialogFragment reads in onCreate.
        // parentCommentId is not passed on.
        when (nextDialog) {
            ChatActionBottomSheetDialogFragment.NextDialog.EDIT -> {
                EventBus.getDefault().post(BusOnUserChat(ChatActionBottomSheetDialogFragment::class.java, false))
                val b = Bundle()
                b.putString("ARG_ID", commentId)
                b.putString("ARG_STRING", commentText)
                AppNavigator.navigate(R.id.chatTextFragment, b, null)
            }
            else -> {}
        }

    }

    // *********************************************************************************************
    // Init
    // *********************************************************************************************

    private fun initViews() {
        // The current value must be read before initActiveFragment overwrites it with MENU_CHAT.
        restoreActiveFragmentEnum = AppNavigator.activeFragment
        initActiveFragment(ActiveFragmentEnum.MENU_CHAT)

        // A tap on the root outside the action rows closes the sheet.
        binding?.root?.setOnClickListener { dismiss() }
        binding?.edit?.setOnClickListener { editComment() }
        binding?.delete?.setOnClickListener { deleteComment() }
        binding?.report?.setOnClickListener { reportComment() }

        // Example: actions ["EDIT","REPORT"] shows edit and report, hides delete, and shows
        // divider1 because edit is visible. divider2 stays hidden in every case.
        val edit = actions != null && actions!!.contains("EDIT")
        val delete = actions != null && actions!!.contains("REMOVE")
        val report = actions != null && actions!!.contains("REPORT")

        binding?.edit?.visibility = if (edit) View.VISIBLE else View.GONE
        binding?.delete?.visibility = if (delete) View.VISIBLE else View.GONE
        binding?.report?.visibility = if (report) View.VISIBLE else View.GONE
        binding?.divider1?.root?.visibility = if (edit) View.VISIBLE else View.GONE
        binding?.divider2?.root?.visibility = View.GONE
    }

    private fun initViewModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a late
        // response cannot touch a released binding.
        viewModel?.deleteCommentEvent?.observe(viewLifecycleOwner) { onDeleteResponse(it) }
        viewModel?.reportCommentEvent?.observe(viewLifecycleOwner) { onReportResponse(it) }
        viewModel?.errorEvent?.observe(viewLifecycleOwner) { onActionError(it) }
    }

    // *********************************************************************************************
    // Actions
    // *********************************************************************************************

    /**
     * Edit comment
     */
    @Synchronized
    fun editComment() {
        // The edit screen is opened only from onDestroy, after dismiss has torn this sheet down.
        nextDialog = NextDialog.EDIT
        dismiss()
    }

    /**
     * Delete comment
     */
    @Synchronized
    fun deleteComment() {
        // The request carries only the comment id. parentCommentId is kept for the bus event
        // posted after a successful delete.
        val request = UserDeleteComment()
        request.variables.id = commentId
        viewModel?.deleteComment(request)
    }

    /**
     * Report comment
     */
    @Synchronized
    fun reportComment() {
        val request = UserReportComment()
        request.variables.id = commentId
        viewModel?.reportComment(request)
    }

    fun onDeleteResponse(response: UserDeleteComment.Response) {
        // The response body is unused. Listeners get both the comment id and its parent id so they
        // can remove the comment locally.
        EventBus.getDefault().post(BusOnCommentDelete(javaClass, commentId, parentCommentId))
        dismiss()
    }

    fun onReportResponse(response: UserReportComment.Response) {
        // A successful report changes nothing else and only closes the sheet.
        dismiss()
    }

    fun onActionError(error: String) {
        // The logged event name is "action_error_" followed by the raw error text, e.g.
        // "action_error_timeout" for an error "timeout".
        AppUtils.logLowerCaseEvent("user_comments_network", "action_error_" + error)
        // The sheet stays open on error, so the same action can be tried again.
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    // *********************************************************************************************
    // Functions
    // *********************************************************************************************

    private fun restoreFloatButtonVisibility() {
        // true asks listeners to show the float button; the EDIT path in onDestroy posts false
        // afterwards.
        EventBus.getDefault().post(BusOnUserChat(ChatActionBottomSheetDialogFragment::class.java, true))
    }

}
