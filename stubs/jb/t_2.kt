// Join: jb.t_2.b is material's Card (modifier, shape, backgroundColor, border, elevation, content; the defaults mask keeps the theme's surface colour and no border)
package jb

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import e0.compose

object t_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, elevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Card(
            modifier = modifier,
            shape = shape,
            backgroundColor = if ((defaults and 4) != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong()),
            border = if ((defaults and 16) != 0) null else border,
            elevation = elevation.dp,
        ) { content(currentComposer, 0) }
    }

    /** The app's round-cropped profile picture (modifier, border width, placeholder, image URL) loaded by Glide; app code merged into this bag. */
    @OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
    @JvmStatic
    fun e(
        modifier: Modifier, borderWidth: Float, placeholder: androidx.compose.ui.graphics.painter.Painter?, imageUrl: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        com.bumptech.glide.integration.compose.GlideImage(
            model = imageUrl,
            contentDescription = null,
            modifier = if (borderWidth > 0f) modifier.then(androidx.compose.ui.Modifier.border(borderWidth.dp, Color.White, androidx.compose.foundation.shape.CircleShape)) else modifier,
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
            loading = placeholder?.let { com.bumptech.glide.integration.compose.placeholder(it) },
        )
    }
}
