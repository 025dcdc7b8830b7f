/*
 * Receives a fetched image's bytes on success, or a no-argument failure notice.
 */
package app.imagefetch;

public interface ImageFetchListener {
    void onImageFetchSuccess(byte[] imageBytes);
    void onImageFetchFailure();
}
