/*
 * Extends a Glide RequestBuilder with a chain of calls that starts from keyState's current value
 * and ends by passing a new ImageLoadListener that shares this object's two states and kind.
 */
package app.ui.travel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.RequestBuilder
import p8.k_2

class ImageRequestBuilder(
    val keyState: MutableState<String>,
    val loadFinished: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val kind: Int,
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> = it.R(keyState.value).A().i().f(k_2.c).M(
        ImageLoadListener(loadFinished, isLoading, kind),
    )
}
