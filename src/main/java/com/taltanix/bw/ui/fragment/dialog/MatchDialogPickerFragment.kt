/*
 * Shows a non-full-screen dialog that lists the events passed in "ARG_LIST" in a RecyclerView.
 * onCreate reads the list, and onCreateView builds the binding by hand. initViews then rounds the
 * corners and attaches a MatchAdapter. A row click simply dismisses the dialog. When a row's menu
 * is loaded, an AlertDialog lists the menu titles; choosing one may mark a team as favourite, and
 * the dialog is then dismissed.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.scores.adapter.MatchAdapter
import app.scores.adapter.OnDialogItemClickListener
import app.scores.adapter.MenuPickerItem
import app.jalvedor.Favourites
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import app.ui.binding.RecyclerViewBinding
import androidx.viewbinding.ViewBindings

class MatchDialogPickerFragment : BaseDialogFragment() {

    /* FIELDS */

    private var binding: RecyclerViewBinding? = null
    private var items: ArrayList<Event>? = null

    /* FRAGMENT METHODS */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is an unchecked cast; a missing argument gives null, and initRecyclerView's items!!
        // would then throw.
        items = requireArguments().getSerializable("ARG_LIST") as ArrayList<Event>?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_custom_dialog_picker_match, container, false)
        // If the layout has no recyclerView child, this throws an exception that names the missing
        // resource.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )
        // The layout root must be a LinearLayout or this cast throws.
        val root = view as LinearLayout
        binding = RecyclerViewBinding(root, recyclerView)
        return root
    }

    override fun onDestroy() {
        // The binding is dropped in onDestroy, so initRecyclerView's binding!! is valid only
        // between onCreateView and then.
        this.binding = null
        super.onDestroy()
    }

    /* OVERRIDE: BASE FRAGMENT */

    override fun getScreen(): Screen? {
        // A null screen means this dialog reports no Screen value of its own.
        return null
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun initViews() {
        setRoundedCorners()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = binding!!.recyclerView
        val adapter: MatchAdapter =
            MatchAdapter(
                items!!,
                this@MatchDialogPickerFragment,
                object : OnDialogItemClickListener {
                    override fun clicked() {
                        dismiss()
                    }

                    // A row offers its items; the team that the chosen one names is followed, then
                    // the dialog closes.
                    override fun onMenuLoaded(event: Event, items: ArrayList<MenuPickerItem>, showAll: Boolean) {
                        // The team is found by exact title. A team named "Lions" matches only
                        // "Follow Lions Team", so any other title follows no team but still closes
                        // the dialog.
                        AlertDialog.Builder(requireContext()).setItems(items.map { it.title }.toTypedArray()) { _, which ->
                            event.teams?.firstOrNull { items[which].title == "Follow ${it.teamName} Team" }
                                ?.let { Favourites.setTeamFavourite(getSport(), it.teamId, it.teamName, true) }
                            clicked()
                        }.show()
                    }
                })
        recyclerView.run {
            val context = context
            val layoutManager = LinearLayoutManager(context)
            // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions,
            // so it can skip relayout of the list container.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        // The background is set after the adapter, on the same view reached through the binding.
        binding!!.recyclerView.setBackgroundColor(
            binding!!.recyclerView.context.getColor(R.color.palette_white_ff)
        )
    }
}
