package app.list.holders

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.u_2

/**
 * Throws ClassCastException if binding.e is not a LinearLayout.
 */
class LinearLayoutViewHolder(val binding: u_2) : RecyclerView.ViewHolder(
    binding.e as LinearLayout
)
