package progress

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import loading.LoadingScreen

/** The loading screen under the name the scan and unlock screens call it by. */
object ProgressViews {
    @JvmStatic
    fun loadingMessage(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, title: String?, description: String?) =
        LoadingScreen(changed, defaults, modifier, composer, title, description)
}
