/*
 * Glide load callbacks that update two Compose states when a request settles, so observers of
 * isLoading see false after either success or failure.
 */
package app.ui.travel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.load.engine.GlideException
import F8.g_2
import G8.f_2
import n8.a_2

// Marks loading as finished, whether the image loaded or failed
class ImageLoadListener(
    val loadFinished: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val kind: Int,
) : g_2<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: f_2<Drawable>?, dataSource: a_2, isFirstResource: Boolean): Boolean {
        loadFinished.value = true
        isLoading.value = false
        return false
    }
    /**
     * A failure sets exactly the same values as a success, so loadFinished alone cannot tell the
     * two outcomes apart.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: f_2<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        loadFinished.value = true
        isLoading.value = false
        return false
    }
}
