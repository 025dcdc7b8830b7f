package app.visa.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.checkout.models.AppUtils

/** The fragment's compose view, showing a composable lambda instance. */
fun AppUtils.createComposeView(fragment: Fragment, content: ComposableLambda): ComposeView =
    createComposeView(fragment) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
