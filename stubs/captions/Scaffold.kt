// Join: captions.Scaffold is an R8-merged bag of the app's text composables called with an explicit composer: captionText is app.compose2.UiHelpers.CaptionText, InfoText app.compose2's InfoText, ErrorText jb.UiHelpers.ErrorText
package captions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.compose

object Scaffold {
    /** Bit 1 of defaults leaves the modifier at its default; saveState keeps its default (true). */
    fun captionText(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, text: String?) =
        app.compose2.UiHelpers.CaptionText(changed, defaults or 4, modifier, composer, text.orEmpty(), true)

    fun InfoText(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, text: String?) =
        composer.compose { app.compose2.InfoText(text.orEmpty(), if (defaults and 2 != 0) Modifier else modifier ?: Modifier) }

    @Suppress("UNUSED_PARAMETER")
    fun ErrorText(error: String?, composer: Composer, changed: Int) = composer.compose { jb.UiHelpers.ErrorText(error.orEmpty()) }
}
