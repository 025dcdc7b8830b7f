/*
 * Glide request listener that sets a shared Compose state to true when a drawable arrives, so
 * composables that read it recompose.
 */
package widgets

import androidx.compose.runtime.MutableState
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Marks the image as loaded once Glide delivers it; both modes behave the same.
class ImageLoadListener(
    private val loaded: MutableState<Boolean>,
    private val mode: Int
) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide go on to deliver the resource to its target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (mode) {
            0 -> {
                loaded.value = true
                return false
            }
            else -> {
                loaded.value = true
                return false
            }
        }
    }

    /**
     * A failed load leaves loaded as it was. Returning false lets Glide carry out its normal error
     * handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (mode) {
            0 -> return false
            else -> return false
        }
    }
}
