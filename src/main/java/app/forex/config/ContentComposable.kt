/*
 * A composable that either shows a StatusBanner or registers an always-enabled back handler,
 * depending on index; both paths hand dismissal to a DismissThenInvokeAction.
 */
package app.forex.config

import android.support.v4.media.session.BackHandler
import androidx.compose.runtime.Composable
import app.auth.password.DismissThenInvokeAction
import app.compose.screens2.StatusBanner
import state.TextStyle2

class ContentComposable(
    private val scaffoldState: TextStyle2,
    private val onFinish: () -> Unit,
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        // Each branch builds its DismissThenInvokeAction with the same scaffold state and onFinish
        // but a different last argument: 2, 6 or 8.
        when(index) {
            0 -> { StatusBanner(
                titleText = 0,
                bannerText = 0,
                onDismiss = DismissThenInvokeAction(scaffoldState, onFinish, 2)
            ) }
            1 -> { StatusBanner(
                titleText = 0,
                bannerText = 0,
                onDismiss = DismissThenInvokeAction(scaffoldState, onFinish, 6)
            ) }
            else -> { BackHandler(
                true,
                DismissThenInvokeAction(scaffoldState, onFinish, 8)
            ) }
        }
    }
}
