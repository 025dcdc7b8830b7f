/*
 * Holds two contents and, when invoked, passes both to FullscreenDialog if mode is 0 and to r_2.g
 * for any other mode.
 */
package app.ui5

import androidx.compose.runtime.Composable
import app.ui.visa.FullscreenDialog
import io.ktor.utils.io.r_2

class DelegatingLambda(
    val mode: Int,
    val content1: () -> Unit,
    val content2: @Composable () -> Unit,
    val changedComposition: Int
) {
                @Composable
                operator fun invoke() {
                    when(mode) {
                        0 -> FullscreenDialog(content1, content2)
                        else -> r_2.g(content1, content2)
                    }
                }
            }
