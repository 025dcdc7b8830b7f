/*
 * A two-argument composable body whose kind picks what it renders from one shared State. Kinds 0
 * and 2 run the composable function held in the state directly. Kind 1 nests a new kind-0 instance
 * over the same state and hands it, with a semantics modifier, to another composable. Kind 3 and
 * any other kind pass the state's string value on with text parameters. Every branch reads the
 * changed flags first and skips its group when nothing changed and the composer allows skipping.
 */
package app.ui3

import J0.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.theme.AppTheme
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeContent(
    val state: State<*>,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * p1 must be the Composer and p2 the changed flags as a Number; the result is always Unit,
     * whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // The body runs unless the low two flag bits equal 2 while the composer is
                // skipping. For example, p2 = 2 with a skipping composer skips, while p2 = 3 gives
                // 3 and runs.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    // Skipping still has to close the current group so the composer's group
                    // structure stays balanced.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // The modifier carries ConfigLambda.TAG_0, whose kind-0 invoke sets a
                    // semantics property on its scope.
                    val modifier = AppendedSemanticsElement(ConfigLambda.TAG_0, false)
                    // A fresh kind-0 ComposeContent over the same state is passed through J0.b_2.c
                    // with a fixed key, so the stored composable ends up running inside this
                    // wrapper.
                    val inner = J0.b_2.c(-533674951, composer, ComposeContent(state, 0))
                    android.support.v4.media.session.b_2.n(modifier, inner, composer, 48, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val compositionLocal = PopupLocals.compositionLocal
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Text is only shown when there is a value
                if (((p2 as Number).toInt() and 11) != 2 || !composer.skipping) {
                    (state.value as String?)?.let {
                        // The primary text color comes from AppTheme for the current composer; a
                        // null state value skips this call entirely.
                        r0.w2_2.b(
                            it, null, AppTheme.colors(composer).primaryText, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (((p2 as Number).toInt() and 11) != 2 || !composer.skipping) {
                    // Here the state value is cast to a non-null String, so a null value throws
                    // instead of being skipped.
                    r0.w2_2.b(
                        state.value as String, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
