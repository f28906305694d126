/*
 * Supplies a single-row footer to a RecyclerView that appears only after setVisible reads
 * OddsFeatureFlags.isRestricted() on its first call. getItemCount reports one row while isAllowed
 * is true and zero otherwise, so nothing is bound before that flag is read. onCreateViewHolder
 * inflates the layout and wraps three looked-up children in a CardItemBinding. onBindViewHolder
 * passes isAllowed to ViewHolder.setBinding, which wires two image taps to open fixed web pages
 * and shows or hides the content view.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.footer

import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AppUtils
import app.ui.binding.CardItemBinding
import app.ui.list.ListItemBase
import com.betway.scores.android.R
import odds.OddsFeatureFlags

/**
 * Footer showing Spain gambling regulation info and responsible gambling links.
 */
class FooterCountrySpainAdapter : ListItemBase() {

    /**
     * Written only by setVisible; it drives both the row count and the content visibility.
     */
    private var isAllowed = false
    /**
     * Stays true until the first setVisible call, so later calls never reread the flag.
     */
    private var wasEmpty = true

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.card) {
        fun setBinding(isVisible: Boolean) {
            // Listeners are reattached on every bind and replace any earlier ones on the same
            // views.
            binding.icon.setOnClickListener { openRgiajUrl(this, it) }
            binding.badge.setOnClickListener { openJugarBienUrl(this, it) }

            // Mostrar u ocultar el footer según la visibilidad permitida
            if (isVisible) {
                binding.content.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden content takes no layout space.
                binding.content.visibility = View.GONE
            }
        }

        companion object {
            /**
             * Logs the URL as an event, then launches an ACTION_VIEW intent through the card's
             * context; any exception, such as no activity to handle the intent, is swallowed so a
             * tap never crashes the list.
             */
            private fun openRgiajUrl(holder: ViewHolder, view: View) {
                val context = holder.binding.card.context
                try {
                    val url = "https://www.ordenacionjuego.es/es/rgiaj"
                    AppUtils.logLowerCaseEvent("open_url_in_browser", url)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Silently handle navigation errors
                }
            }

            /**
             * Same flow as openRgiajUrl, with a different page.
             */
            private fun openJugarBienUrl(holder: ViewHolder, view: View) {
                val context = holder.binding.card.context
                try {
                    val url = "https://www.jugarbien.es/"
                    AppUtils.logLowerCaseEvent("open_url_in_browser", url)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Silently handle navigation errors
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the layout and look up each required child view, reporting the first missing one
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_footer_spanish, viewGroup, false)
        // missingId is advanced before each lookup so the error names the first child not found;
        // if footer is absent, missingId is R.id.footer when the throw is reached.
        var missingId = R.id.autoprohibicion
        val autoprohibicion = ViewBindings.findChildViewById(view, R.id.autoprohibicion) as ImageView?
        if (autoprohibicion != null) {
            missingId = R.id.footer
            val footer = ViewBindings.findChildViewById(view, R.id.footer) as LinearLayout?
            if (footer != null) {
                missingId = R.id.jugarbien
                val jugarbien = ViewBindings.findChildViewById(view, R.id.jugarbien) as ImageView?
                if (jugarbien != null) {
                    // The cast requires the layout root to be a CardView, otherwise a
                    // ClassCastException is thrown.
                    val binding = CardItemBinding(view as CardView, autoprohibicion, footer, jugarbien)
                    return ViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Bind logic: controlled by OddsFeatureFlags.isRestricted() (Spain's gambling law)
        (viewHolder as ViewHolder).setBinding(isAllowed)
    }

    override fun getItemCount(): Int {
        // Nothing resets isAllowed, so once it is true the footer keeps its single row.
        return if (isAllowed) 1 else 0
    }

    /**
     * Enables visibility on the first call only, refreshing the list if it becomes allowed.
     */
    fun setVisible() {
        if (!isAllowed && wasEmpty) {
            isAllowed = OddsFeatureFlags.isRestricted()
            // Called even when the flag returns false; the count then stays zero.
            notifyDataSetChanged()
        }
        // Cleared after the check, so a first call that finds the flag false blocks every later
        // attempt.
        wasEmpty = false
    }
}
