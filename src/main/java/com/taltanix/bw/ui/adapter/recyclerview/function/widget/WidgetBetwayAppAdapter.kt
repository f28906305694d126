/*
 * Shows a single green create-account button in a RecyclerView, driven by a list of app link
 * configs. setItems stores the list, onCreateViewHolder inflates the card layout and binds the
 * green button component inside it, and onBindViewHolder passes the config at the position to the
 * ViewHolder, which sets the button text and a click listener. getItemCount reports at most one
 * row, so only the first config is ever bound.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GreenButtonCardBinding
import app.ui.list.ListItemBase
import app.viewmodel.factory.inflateView
import androidx.viewbinding.ViewBindings
import com.betway.scores.android.R
import com.taltanix.bw.data.models.config.BetwayAppLinkConfig
import com.taltanix.bw.root.databinding.ComponentButtonGreenBinding

class WidgetBetwayAppAdapter : ListItemBase() {

    private var items = ArrayList<BetwayAppLinkConfig>()

    class ViewHolder(private val binding: GreenButtonCardBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun openAppLink(appLink: BetwayAppLinkConfig) {
            // The store link takes precedence and the web link is used only when the store link is
            // null; when both are null a click does nothing.
            if (appLink.androidStoreLink != null) {
                com.bumptech.glide.d_2.o(binding.root.context, appLink.androidStoreLink, false)

            } else if (appLink.androidWebLink != null) {
                com.bumptech.glide.d_2.o(binding.root.context, appLink.androidWebLink, false)
            }
        }

        companion object {
            @JvmStatic
            fun onAppLinkClick(holder: ViewHolder, appLink: BetwayAppLinkConfig, view: View) {
                holder.openAppLink(appLink)
            }
        }

        fun setBinding(item: BetwayAppLinkConfig) {
            binding.root.setOnClickListener {
                openAppLink(item)
            }
            binding.buttonContent.buttonText.text = binding.root.context.getString(R.string.betway_create_account_button)
        }
    }

    fun setItems(items: ArrayList<BetwayAppLinkConfig>?) {
        // A null list keeps the current items and display as they are, while an empty list is
        // stored and hides the row.
        if (items == null) return
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = viewGroup.inflateView(R.layout.adapter_widget_betway_app_link, viewGroup, false)
        // A layout without the button component throws right away, with the missing resource name
        // in the message.
        val buttonView = ViewBindings.findChildViewById<View>(view, R.id.compButtonGreen)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compButtonGreen)
            )
        val buttonBinding = ComponentButtonGreenBinding.bind(buttonView)
        return ViewHolder(GreenButtonCardBinding(view as CardView, buttonBinding))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val h = viewHolder as ViewHolder
        val item = items[position]
        h.setBinding(item)
    }

    override fun getItemCount(): Int {
        // Gives at most one row: for example, three configs still give a count of 1, so position
        // is always 0 and only items[0] is shown.
        return if (items.isNotEmpty()) 1 else 0
    }
}
