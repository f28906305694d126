package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stores the given references as they are. Nothing here checks them for null.
 */
public final class ChannelListBinding implements androidx.viewbinding.ViewBinding {
  public final ToolbarLayoutBinding channelFilter;

  public final RecyclerView channelRecycler;

  public ChannelListBinding(LinearLayout rootView, ToolbarLayoutBinding channelFilter,
      RecyclerView channelRecycler) {
    this.channelFilter = channelFilter;
    this.channelRecycler = channelRecycler;
  }
}
