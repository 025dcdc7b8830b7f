package components

import androidx.compose.ui.layout.ContentScale

/** How an image is fitted into its bounds, named after ImageView's scale types. */
enum class ImageScaleType(val contentScale: ContentScale) {
    FIT_CENTER(ContentScale.Fit),
}
