/*
 * Holds the Lottie image assets for one drawable and sets a bitmap on an asset by its id. When the
 * drawable callback is a View, its context and the given asset map are used; otherwise a warning
 * is logged, the context is null and the map starts empty.
 */
package media.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public final class ImageAssetStore {

    public final Context context;
    public final String basePath;
    public final Map images;

    /**
     * A single static lock shared by every instance serialises all bitmap updates.
     */
    public static final Object lock = new Object();

    public ImageAssetStore(Drawable.Callback callback, Map map) {
        this.basePath = null;
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.images = map;
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap();
            this.context = null;
        }
    }

    /**
     * An id missing from the map makes get return null and this call throw NullPointerException;
     * with a non-View callback the map is empty, so every id does.
     */
    public final void updateBitmap(String str, Bitmap bitmap) {
        synchronized (lock) {
            ((LottieImageAsset) this.images.get(str)).setBitmap(bitmap);
        }
    }
}
