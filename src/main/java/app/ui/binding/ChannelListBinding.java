/*
 * Holds the views of a list screen: a root LinearLayout, an included toolbar binding and a
 * RecyclerView, all set once by the constructor and kept in final fields. getRoot returns the
 * layout passed in as the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelListBinding implements androidx.viewbinding.ViewBinding {
  public final ToolbarLayoutBinding channelFilter;

  public final RecyclerView channelRecycler;

  private final LinearLayout rootView;

  public ChannelListBinding(LinearLayout rootView, ToolbarLayoutBinding channelFilter,
      RecyclerView channelRecycler) {
    this.rootView = rootView;
    this.channelFilter = channelFilter;
    this.channelRecycler = channelRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
