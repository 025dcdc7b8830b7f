package ui

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.checkout.models.createComposeView

/** The fragment's view: a ComposeView showing [content]. */
fun Fragment.composeView(content: @Composable () -> Unit): ComposeView = createComposeView(content)

/** The same, for content handed over as a composable lambda instance. */
@JvmName("composeViewOf")
fun composeView(fragment: Fragment, content: Function2<Composer, Int, Any?>): ComposeView =
    fragment.createComposeView { content(currentComposer, 0) }

/**
 * The result a screen pushed from this one leaves on this entry's saved state when it is done, as
 * [com.calvitra.android.ui.document.addUpdateDocument.AddUpdateDocumentFragment] does for an
 * upload; null while the fragment has no back stack entry.
 */
fun Fragment.navigationResult(): LiveData<Boolean>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("document_uploaded_result")

@JvmName("navigationResultOf")
fun navigationResult(fragment: Fragment): LiveData<Boolean>? = fragment.navigationResult()

/** Dark status bar icons when [light], light ones otherwise. */
fun setLightStatusBar(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
