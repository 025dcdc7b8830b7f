package feedback

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screens.ErrorRetryScreen
import e0.compose

/** The error message with a Retry button, called the way restart lambdas call composables: bit 0 of defaults leaves the modifier at its default. */
object ErrorViews {
    @JvmStatic
    fun retryMessage(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, message: String, onRetry: () -> Unit) =
        composer.compose { ErrorRetryScreen(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, message, onRetry) }
}
