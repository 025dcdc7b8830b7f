package navblocks

import androidx.navigation.NavOptionsBuilder
import app.photo.live.LivePhotoRoute
import app.photo2.PhotoUiState
import com.calvitra.android.application.photo.host.PhotoViewModel

/**
 * Nav options for going back to photo capture: the capture screen the photo came from is popped,
 * so going back again does not stack a second copy of it.
 */
class NavOptionsBlock(
    private val model: PhotoViewModel,
    private val uiState: PhotoUiState,
    private val kind: Int,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        val route = if (uiState.isLiveScanEnabled) LivePhotoRoute.route else "photo_capture_type_route"
        builder.popUpTo(route) { inclusive = true }
        builder.launchSingleTop = true
    }
}
