/*
 * Callback pair reporting whether an image load failed or succeeded.
 */
package app.config;

public interface ImageLoadListener {
    void onImageLoadFailed();

    void onImageLoaded();
}
