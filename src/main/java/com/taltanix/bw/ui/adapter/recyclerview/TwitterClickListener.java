/*
 * Sends a click on a Twitter row of the social media list to the stored TwitterViewHolder with the
 * clicked view and the row's AdapterItem, in the same shape as the RSS listener.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class TwitterClickListener implements View.OnClickListener {
    /**
     * 0 calls onCardClick; any other value calls onMediaClick.
     */
    public final int type;
    public final MediaSocialRecyclerAdapter.AdapterItem item;
    public final MediaSocialRecyclerAdapter.TwitterViewHolder holder;

    public TwitterClickListener(MediaSocialRecyclerAdapter.TwitterViewHolder twitterViewHolder, MediaSocialRecyclerAdapter.AdapterItem adapterItem, int i) {
        this.type = i;
        this.holder = twitterViewHolder;
        this.item = adapterItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.holder.onCardClick(view, this.item);
                return;
            default:
                this.holder.onMediaClick(view, this.item);
                return;
        }
    }
}
