// Join: k8 is com.bumptech.glide.integration.compose as GlideImage uses it: a_2 = Transition.Factory, c_2.e = GlideImage's default requestBuilderTransform, g_2.a = Modifier.glideNode (internal there), e_2.a = SimpleLayout's measure policy (private there)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package k8

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.Transition
import com.bumptech.glide.integration.compose.glideNode

typealias a_2 = Transition.Factory

object c_2 {
    /** The identity transform: the request is used as built. */
    @JvmField val e: mj.k_2 = { builder: Any? -> builder } as mj.k_2
}

object g_2 {
    /** modifier.glideNode(request, ...), with no request listener and the default draw; mask is R8's defaults word. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(
        modifier: Modifier?, request: RequestBuilder<Drawable>, contentDescription: String?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, transition: Transition.Factory?,
        loading: Painter?, failure: Painter?, mask: Int,
    ): Modifier = (modifier ?: Modifier).glideNode(
        request, contentDescription, alignment, contentScale, alpha, colorFilter, transition, null, null, loading, failure
    )
}

object e_2 {
    /** Takes the smallest size the constraints allow and places nothing. */
    @JvmField val a = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
