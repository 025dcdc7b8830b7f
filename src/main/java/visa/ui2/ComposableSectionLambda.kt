/*
 * Function object that re-invokes one of four section composables, picked by variant. It passes
 * the stored modifier, info and recompose value, plus changed flags derived from the stored
 * modifier value.
 */
package visa.ui2

import app.predicate.*
import afc.AfcComposables
import androidx.compose.runtime.Composer
import app.afc.info.AfcInfo
import app.compose.util2.ScreenComposables
import app.core.ComposerUtils
import app.predicate.Modifier2

internal class ComposableSectionLambda(val Modifier2: Modifier2, val afcInfo: AfcInfo, val uIModifierValue: Int, val recomposeAction: Int, val variant: Int) : Function2<Composer?,Int, Unit> {
    override fun invoke(composer: Composer?, n: Int) {
        // ORing in 1 sets the low bit before updateChangedFlags; for example, a stored 4 becomes
        // 5, and the result is passed as the flags of the chosen composable.
        val n2 = ComposerUtils.updateChangedFlags(this.uIModifierValue or 1)
        // Variants 0, 1 and 2 pick fixed composables; any other value, negative ones included,
        // falls to the else branch.
        when (variant) {
            0 -> ScreenComposables.showAfcInfo(this.Modifier2, this.afcInfo, composer, n2, this.recomposeAction)
            1 -> AfcComposables.showAfcSummary(this.Modifier2, this.afcInfo, composer, n2, this.recomposeAction)
            2 -> AfcComposables.showAfcDetails(this.Modifier2, this.afcInfo, composer, n2, this.recomposeAction)
            else -> io.ktor.utils.io.p_2.b(this.Modifier2, this.afcInfo, composer, n2, this.recomposeAction)
        }
    }
}
