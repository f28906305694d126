/*
 * Click handler that toggles a match's odd through JalveDorManager and then asks the adapter to
 * redraw one row; every mode value runs the same two calls.
 */
package app.config;

import android.view.View;

import app.jalvedor.JalveDorManager;
import androidx.recyclerview.widget.RecyclerView;
import com.taltanix.bw.data.models.api.main.Match;

public final class MatchClickListener implements View.OnClickListener {
    public final int mode;
    public final Match match;
    public final int position;
    public final RecyclerView.Adapter<?> adapter;
    public final int itemIndex;

    public MatchClickListener(Match match, int position, RecyclerView.Adapter<?> adapter, int itemIndex, int mode) {
        this.mode = mode;
        this.match = match;
        this.position = position;
        this.adapter = adapter;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // position goes to toggleOdd while itemIndex picks the adapter row, so the two may
                // differ; the toggle runs before the notify so the rebound row reads the new
                // state.
                JalveDorManager.INSTANCE.toggleOdd(match, position);
                adapter.notifyItemChanged(itemIndex);
                return;
            case 1:
                JalveDorManager.INSTANCE.toggleOdd(match, position);
                adapter.notifyItemChanged(itemIndex);
                return;
            default:
                JalveDorManager.INSTANCE.toggleOdd(match, position);
                adapter.notifyItemChanged(itemIndex);
                return;
        }
    }
}
