/*
 * Replays a call to one of four photo screens with the captured view model and callbacks. The
 * stored changed value, with its lowest bit set, passes through updateChangedFlags and is handed
 * in last. The changed argument of invoke is ignored.
 */
package app.photo.compose

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.util2.ScreenComposables
import app.compose.util2.VisaScreens
import app.photo.screens.PhotoScreen
import com.calvitra.android.application.photo.host.PhotoViewModel

// Class: PhotoHostLambda
// Super: Função de 2 parâmetros
class PhotoHostLambda(
    private val viewModel: PhotoViewModel,
    private val onCapture: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val registerIndex = updateChangedFlags(this.changed or 1)
        // Roteador de função
        when (kind) {
            // Kinds 0 to 2 are explicit, and every other value opens PhotoScreen.
            0 -> io.ktor.utils.io.r_2.f(viewModel, onCapture, onBack, composer, registerIndex)
            1 -> VisaScreens.SelfieScreen(viewModel, onCapture, onBack, composer, registerIndex)
            2 -> ScreenComposables.photoScreen(viewModel, onCapture, onBack, composer, registerIndex)
            else -> PhotoScreen(viewModel, onCapture, onBack, composer, registerIndex)
        }
    }
}
