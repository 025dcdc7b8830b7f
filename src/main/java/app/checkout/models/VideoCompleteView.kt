/*
 * An empty FrameLayout carrying a completion callback; reading onVideoComplete before it is
 * assigned throws.
 */
package app.checkout.models

import android.content.Context
import android.widget.FrameLayout

class VideoCompleteView(context: Context) : FrameLayout(context) {
    lateinit var onVideoComplete: () -> Unit
}
