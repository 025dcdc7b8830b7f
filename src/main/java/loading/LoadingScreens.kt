package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.gift.ui.LoadingScreen as PlaceLoadingScreen

/** The full-screen loading state: the place carousel over a title and a description. */
object LoadingScreens {
    @Composable
    fun LoadingState(modifier: Modifier = Modifier, title: String, description: String?) =
        PlaceLoadingScreen(modifier, title, description)
}

/**
 * The loading screen as restart lambdas call it: changed flags and default mask first, then the
 * modifier, the composer, the title and the description. Bits 0, 1 and 2 of [defaults] leave the
 * modifier, title and description at their defaults.
 */
fun LoadingScreen(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, title: String?, description: String?) {
    val m = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
    val content: @Composable () -> Unit = when (defaults and 6) {
        6 -> { { PlaceLoadingScreen(m) } }
        2 -> { { PlaceLoadingScreen(m, description = description) } }
        4 -> { { PlaceLoadingScreen(m, title = title!!) } }
        else -> { { PlaceLoadingScreen(m, title!!, description) } }
    }
    @Suppress("UNCHECKED_CAST")
    val body = content as (Composer, Int) -> Unit
    body(composer, changed)
}

object LoadingViews {
    fun loadingIndicator(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, title: String?, description: String?) =
        LoadingScreen(changed, defaults, modifier, composer, title, description)
}
