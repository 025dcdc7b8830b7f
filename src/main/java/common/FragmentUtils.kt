package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.checkout.models.UiUtils
import app.checkout.models.createComposeView as composeViewOf

/** The fragment's content as a ComposeView, in the style the fragments call it. */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView = composeViewOf(content)

@JvmName("createComposeViewFor")
fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.composeViewOf(content)

fun FragmentActivity.setImmersiveMode(isImmersiveMode: Boolean) = UiUtils.setImmersiveMode(this, isImmersiveMode)
