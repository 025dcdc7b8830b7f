package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** How a loaded image is scaled into its bounds. */
enum class ImageScale {
    CENTER_CROP,
    FIT_CENTER,
}

/**
 * Applies [scale] to the request and calls [onLoaded] once the image is ready. A failed load never
 * calls it.
 */
fun RequestBuilder<Drawable>.applyScale(scale: ImageScale, onLoaded: () -> Unit): RequestBuilder<Drawable> {
    val scaled = when (scale) {
        ImageScale.CENTER_CROP -> centerCrop()
        ImageScale.FIT_CENTER -> fitCenter()
    }
    return scaled.addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoaded()
            return false
        }
    })
}
