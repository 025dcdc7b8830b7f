/*
 * Replays a call to one of three composables that take a modifier, a Shape, an action and two flag
 * values. Each branch derives changed flags from the stored value, with its lowest bit set,
 * through updateChangedFlags. The argument passed to invoke is never read.
 */
package app.photo.compose

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.checks.Checks
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import app.predicate.Modifier2

// Class: ScreenLambda
// Super: Função de 2 parâmetros
class ScreenLambda(
    private val modifier: Modifier2,
    private val state: Shape,
    private val onAction: () -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Roteador de função
                val registerIndex = updateChangedFlags(this.changed or 1)
                // The stored flags come last, after the composer and the derived value, unlike the
                // dispatch lambdas that lead with them. Kinds other than 0 and 1 go to
                // Checks.checkRow.
                io.ktor.utils.io.r_2.e(modifier, state, onAction, composer, registerIndex, flags)
            }
            1 -> {
                // Roteador de função
                val registerIndex = updateChangedFlags(this.changed or 1)
                io.ktor.utils.io.r_2.r(modifier, state, onAction, composer, registerIndex, flags)
            }
            else -> {
                // Roteador de função
                val registerIndex = updateChangedFlags(this.changed or 1)
                Checks.checkRow(modifier, state, onAction, composer, registerIndex, flags)
            }
        }
    }
}
