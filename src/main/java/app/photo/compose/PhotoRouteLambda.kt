/*
 * Route form of the photo-screen dispatch. It accepts the animated scope and back-stack entry but
 * uses neither, and calls one of the same four screens with the captured view model and callbacks.
 */
package app.photo.compose

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope as ContentScope
import app.compose.util2.ScreenComposables
import app.compose.util2.VisaScreens
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.photo.screens.PhotoScreen
import com.calvitra.android.application.photo.host.PhotoViewModel

// Class: PhotoRouteLambda
// Super: Função de 4 parâmetros
class PhotoRouteLambda(
    private val viewModel: PhotoViewModel,
    private val onCapture: () -> Unit,
    private val onBack: () -> Unit,
    private val kind: Int
) : Function4<ContentScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: ContentScope, entry: BackStackEntry, composer: Composer, changed: Int) {
        // Roteador de função
        when (kind) {
            // Every branch passes the constant 8 as flags instead of deriving them, so the changed
            // argument has no effect. Kinds above 2 or below 0 reach PhotoScreen.
            0 -> io.ktor.utils.io.r_2.f(viewModel, onCapture, onBack, composer, 8)
            1 -> VisaScreens.SelfieScreen(viewModel, onCapture, onBack, composer, 8)
            2 -> ScreenComposables.photoScreen(viewModel, onCapture, onBack, composer, 8)
            else -> PhotoScreen(viewModel, onCapture, onBack, composer, 8)
        }
    }
}
