package app.compose.util2

import com.calvitra.android.forex.ui.address.AddressViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.afc.info.AfcInfo
import com.calvitra.android.application.photo.host.PhotoViewModel

/**
 * The composables of ScreenComposables.kt under the object name the screens call them by; the
 * decompiled lambdas hand over their own composer and flags.
 */
@Suppress("UNCHECKED_CAST")
object ScreenComposables {
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed and 1)

    @Composable
    fun loadImage(modifier: Modifier = Modifier, imageUrl: String) =
        app.compose.util2.loadImage(modifier = modifier, imageUrl = imageUrl)

    @Composable
    fun loadImage(data: String, modifier: Modifier = Modifier) =
        app.compose.util2.loadImage(modifier = modifier, imageUrl = data)

    @Composable
    fun addressScreen(viewModel: AddressViewModel, onConfirmLocation: () -> Unit) =
        app.compose.util2.addressScreen(viewModel, onConfirmLocation)

    fun showDocuments(modifier: Modifier?, documents: List<String>, loading: Boolean, composer: Composer, changed: Int, defaults: Int) =
        call(composer, changed) { app.compose.util2.showDocuments(modifier ?: Modifier, documents, loading) }

    fun photoScreen(viewModel: PhotoViewModel, onShowPreview: () -> Unit, onComplete: () -> Unit, composer: Composer, changed: Int) =
        call(composer, changed) { app.compose.util2.photoScreen(viewModel, onShowPreview, onComplete) }

    fun viewAllButton(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) =
        call(composer, changed) { app.compose.util2.viewAllButton(modifier ?: Modifier, onClick) }

    fun captureAnimation(modifier: Modifier?, isCaptured: Boolean, onComplete: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) =
        call(composer!!, changed) { app.compose.util2.captureAnimation(modifier ?: Modifier, isCaptured) { onComplete?.invoke() } }

    fun showAfcInfo(modifier: Modifier?, afcInfo: AfcInfo, composer: Composer?, changed: Int, defaults: Int) =
        call(composer!!, changed) { app.compose.util2.showAfcInfo(modifier ?: Modifier, afcInfo) }
}
