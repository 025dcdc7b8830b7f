package app.location

import androidx.compose.runtime.Composer
import app.util.CommonUtils
import app.compose.util.ScreenUtils
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel

/**
 * Navigation destination content for the AFC pickup address screens.
 *
 * [kind] selects which screen is shown; both receive [viewModel] and the two content callbacks.
 */
class NavigationComposableLambda(
    val viewModel: ValraRoAddressViewModel,
    val primaryContent: () -> Unit,
    val secondaryContent: () -> Unit,
    val kind: Int
) : (X.i_2, b3.n_2, Composer, Int) -> Unit {
    override fun invoke(p1: X.i_2, p2: b3.n_2, p3: Composer, p4: Int) {
        // Kind 0 shows CommonUtils.ValraRoAddressScreen, and any other value shows
        // ScreenUtils.ValraRoScreen. Both get the same viewModel, callbacks and flags. p1, p2
        // and p4 are never read.
        when (kind) {
            0 -> {
                CommonUtils.ValraRoAddressScreen(
                    viewModel,
                    primaryContent,
                    secondaryContent,
                    p3,
                    8,
                    0
                )
            }
            else -> {
                ScreenUtils.ValraRoScreen(
                    viewModel,
                    primaryContent,
                    secondaryContent,
                    p3,
                    8,
                    0
                )
            }
        }
    }

}
