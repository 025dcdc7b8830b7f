/*
 * Shows one of two composables depending on mode, passing the held content lambda to each as
 * onResult.
 */
package app.actions

import X.i_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import io.ktor.utils.io.internal.f
import tax.taxCertificate

class ComposableRouteContent(
    val mode: Int,
    val content: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: i_2,
        it: NavBackStackEntry
    ) {
        // Mode 0 selects taxCertificate, and every other value selects f.
        when (mode) {
            0 -> {
                taxCertificate(onResult = content)
            }
            else -> {
                f(onResult = content)
            }
        }
    }
}
