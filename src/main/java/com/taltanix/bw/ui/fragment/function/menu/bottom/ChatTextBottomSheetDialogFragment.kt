/*
 * Shows a bottom sheet with a text box for writing a new chat comment or changing an existing one,
 * chosen by whether text was passed in. onCreate reads the comment id and text from arguments.
 * onCreateView binds the edit text and send button into a LinearWithChildBinding, and initViews
 * caps input, prefills the text and wires the send click. Sending does no network work: it posts
 * BusOnCommentCreate or BusOnCommentEdit with the text and commentId, then closes the dialog.
 * onDestroyView restores the earlier active fragment and posts BusOnUserChat true.
 */
package com.taltanix.bw.ui.fragment.function.menu.bottom

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.LinearWithChildBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusOnCommentCreate
import com.taltanix.bw.root.data.models.bus.BusOnCommentEdit
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.ui.fragment.architecture.base.BaseBottomSheetDialogFragment
import app.ui.binding.BannerLayoutBinding
import app.jalvedor.AppNavigator
import org.greenrobot.eventbus.EventBus

class ChatTextBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private var binding: LinearWithChildBinding? = null

    private var commentText: String? = null
    /**
     * Sent unchanged with both create and edit events; null when ARG_ID was not supplied.
     */
    private var commentId: String? = null

    private var restoreActiveFragmentEnum: ActiveFragmentEnum? = null

    // *********************************************************************************************
    // Lifecycle
    // *********************************************************************************************

    override fun getScreen(): Screen? {
        return Screen.CHAT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent keys leave these null, and a null or empty commentText puts the sheet in create
        // mode.
        commentId = requireArguments().getString("ARG_ID")
        commentText = requireArguments().getString("ARG_STRING")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_menu_chat_text, container, false)
        // Bind the layout by hand; a missing child view fails with its resource name
        val componentUserComment = ViewBindings.findChildViewById<View>(view, R.id.componentUserComment)
        if (componentUserComment != null) {
            var missingChildId = R.id.box
            // box and userPhoto are only checked for presence; just editText and sendComment are
            // kept in the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(componentUserComment, R.id.box) != null) {
                missingChildId = R.id.editText
                val editText = ViewBindings.findChildViewById<EditText>(componentUserComment, R.id.editText)
                if (editText != null) {
                    missingChildId = R.id.sendComment
                    val sendComment = ViewBindings.findChildViewById<FrameLayout>(componentUserComment, R.id.sendComment)
                    if (sendComment != null) {
                        missingChildId = R.id.userPhoto
                        if (ViewBindings.findChildViewById<ImageView>(componentUserComment, R.id.userPhoto) != null) {
                            val content = BannerLayoutBinding(12, editText, sendComment)
                            if (ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView) != null) {
                                val root = view as LinearLayout
                                binding = LinearWithChildBinding(root, content)
                                return root
                            }
                            // The recyclerView check comes after all child checks, so a missing
                            // child is reported first.
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
                        }
                    }
                }
            }
            // missingChildId advances with each found child, so this names the first absent view
            // inside componentUserComment.
            throw NullPointerException("Missing required view with ID: " + componentUserComment.resources.getResourceName(missingChildId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.componentUserComment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground(view)
        setFullScreenBellowToolbar(view)

        initViews()
        initViewModels()
    }

    override fun onDestroyView() {
        initActiveFragment(restoreActiveFragmentEnum)
        restoreFloatButtonVisibility()

        super.onDestroyView()
    }

    // *********************************************************************************************
    // Init
    // *********************************************************************************************

    private fun initViews() {
        restoreActiveFragmentEnum = AppNavigator.activeFragment
        initActiveFragment(ActiveFragmentEnum.MENU_CHAT)

        binding?.root?.setOnClickListener { dismiss() }
        // The 250-character LengthFilter also applies to the setText call that follows, so longer
        // passed-in text is cut to 250 characters.
        binding?.let { (it.content.editText as EditText).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250)) }
        binding?.let { (it.content.editText as EditText).setText(commentText) }
        // Both casts assume the binding holds an EditText and a FrameLayout in these slots.
        binding?.let { (it.content.sendComment as FrameLayout).setOnClickListener { sendComment() } }
    }

    private fun initViewModels() {

    }

    // *********************************************************************************************
    // Functions
    // *********************************************************************************************

    fun sendComment() {
        // The mode depends on the original argument, not on what is typed. commentText null or ""
        // creates a comment, and commentText "hi" edits it with the current box text.
        if (commentText == null || commentText!!.isEmpty()) {
            createComment()
        } else {
            editComment()
        }
    }

    private fun createComment() {
        val text = (binding?.content?.editText as EditText?)?.text.toString()
        // An empty box posts nothing and leaves the dialog open.
        if (text.isNotEmpty()) {
            EventBus.getDefault().post(BusOnCommentCreate(ChatTextBottomSheetDialogFragment::class.java, text, commentId))
            dialog?.dismiss()
        }
    }

    private fun editComment() {
        val text = (binding?.content?.editText as EditText?)?.text.toString()
        // Same empty-text rule as createComment; only the bus event type differs.
        if (text.isNotEmpty()) {
            EventBus.getDefault().post(BusOnCommentEdit(ChatTextBottomSheetDialogFragment::class.java, text, commentId))
            dialog?.dismiss()
        }
    }

    private fun restoreFloatButtonVisibility() {
        // Posted on every teardown, whether or not a comment was sent.
        EventBus.getDefault().post(BusOnUserChat(ChatTextBottomSheetDialogFragment::class.java, true))
    }

}
