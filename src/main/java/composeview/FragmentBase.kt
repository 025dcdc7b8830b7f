package composeview

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ui.composeView

/** The compose views of host fragments. */
object FragmentBase {
    /** The fragment's view: a ComposeView showing [content], a composable lambda instance. */
    fun createComposeView(fragment: Fragment, content: Function2<Composer, Int, Any?>): ComposeView =
        composeView(fragment, content)
}
