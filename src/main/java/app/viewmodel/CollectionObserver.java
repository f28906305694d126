/*
 * Forwards each non-null value it observes to the view model's mediaItems, cast to ArrayList; null
 * values are dropped without posting.
 */
package app.viewmodel;

import app.observer.ResponseCallback;

import java.util.ArrayList;

public final class CollectionObserver implements ResponseCallback {

    public final int kind;
    public final MediaSocialViewModel viewModel;

    /**
     * kind picks the branch in onChanged; 0 takes case 0 and any other value takes default.
     */
    public CollectionObserver(MediaSocialViewModel mediaSocialViewModel, int i) {
        this.kind = i;
        this.viewModel = mediaSocialViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every kind posts the list to the same live data.
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    // A value that is not an ArrayList fails this cast with ClassCastException.
                    this.viewModel.mediaItems.postValue((ArrayList) obj);
                }
                return;
            default:
                if (obj != null) {
                    this.viewModel.mediaItems.postValue((ArrayList) obj);
                }
                return;
        }
    }
}
