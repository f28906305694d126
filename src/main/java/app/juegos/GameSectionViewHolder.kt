/*
 * Shows or hides a section's nested promotion list according to the owning adapter's expanded
 * flag. When open, the nested RecyclerView becomes visible, gets the holder's lazily built
 * PromotionAdapter and shows an up arrow. When closed, its adapter is detached, the view is gone
 * and the arrow points down.
 */
package app.juegos

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.betway.scores.android.databinding.AdapterItemJuegosParentBinding
import com.google.android.gms.internal.measurement.a4_2
import app.list.holders.IncidentItemViewHolder

class GameSectionViewHolder(val binding: AdapterItemJuegosParentBinding, val adapter: GameSectionAdapter) : IncidentItemViewHolder(binding.root) {
    /**
     * Created on the first open and reused afterwards; since PromotionAdapter reads its promotions
     * when constructed, reopening shows the same snapshot.
     */
    val innerAdapter: Lazy<PromotionAdapter> = lazy { PromotionAdapter() }

    fun updateExpansion() {
        if (adapter.expanded) {
            val recyclerView: RecyclerView = binding.recyclerView
            a4_2.o(recyclerView, 4)
            a4_2.p(recyclerView)
            recyclerView.setVisibility(View.VISIBLE)
            recyclerView.setAdapter(this.innerAdapter.value)
            val imageView: ImageView = binding.compJuegos.expandCollapseIcon
            try {
                // getDrawable throws for a missing resource, so the catch keeps an icon failure
                // from breaking the bind.
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_arrow_up))
            } catch (error: Exception) {
                // A drawable that cannot be loaded leaves the icon unchanged.
            }
        } else {
            val recyclerView: RecyclerView = binding.recyclerView
            // Detaching before hiding lets the nested list drop its rows while closed; the next
            // open reattaches the same lazy instance.
            recyclerView.setAdapter(null)
            val recyclerView2: RecyclerView = binding.recyclerView
            recyclerView2.setVisibility(View.GONE)
            val imageView2: ImageView = binding.compJuegos.expandCollapseIcon
            try {
                imageView2.setImageDrawable(imageView2.getContext().getDrawable(R.drawable.ic_arrow_down))
            } catch (error2: Exception) {
                // A drawable that cannot be loaded leaves the icon unchanged.
            }
        }
    }
}
