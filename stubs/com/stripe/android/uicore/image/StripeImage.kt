// Stand-in for stripe-android uicore's remote image (StripeImageLoader and the body of StripeImage; not served), written from the callers.
package com.stripe.android.uicore.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads images by URL, keeping each decoded bitmap in memory. */
class StripeImageLoader(val context: Context) {
    private val cache = HashMap<String, Bitmap>()

    suspend fun load(url: String): Result<Bitmap?> = withContext(Dispatchers.IO) {
        runCatching {
            cache[url] ?: URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.also { cache[url] = it }
        }
    }
}

/** Loads [url] and draws it; [loading] shows until then, [error] if it fails. */
@Composable
fun BoxWithConstraintsScope.StripeImageContent(
    url: String,
    imageLoader: StripeImageLoader,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    alignment: Alignment?,
    colorFilter: ColorFilter?,
    loading: @Composable BoxWithConstraintsScope.() -> Unit,
    error: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val state = remember(url) { mutableStateOf<Result<Bitmap?>?>(null) }
    LaunchedEffect(url) { state.value = imageLoader.load(url) }
    val bitmap = state.value?.getOrNull()
    when {
        state.value == null -> loading()
        bitmap == null -> error()
        else -> Image(bitmap.asImageBitmap(), contentDescription, modifier, alignment ?: Alignment.Center, contentScale, colorFilter = colorFilter)
    }
}
