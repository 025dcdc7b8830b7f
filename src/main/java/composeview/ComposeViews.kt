package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.checkout.models.createComposeView as composeViewOf

/** The fragment's view: a ComposeView showing [content]. */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView = composeViewOf(content)
