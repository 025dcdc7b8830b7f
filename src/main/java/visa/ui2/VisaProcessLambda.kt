/*
 * Function object that re-invokes showDetailRows with its stored modifier, process details and
 * recompose value. Before updateChangedFlags it ORs 1 into the stored modifier value, so 2 becomes
 * 3.
 */
package visa.ui2

import app.predicate.*
import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.predicate.Modifier2
import com.calvitra.android.domain.model.VisaRequirement

internal class VisaProcessLambda(val Modifier2: Modifier2, val details: VisaRequirement.ProcessDetails, val uIModifierValue: Int, val recomposeAction: Int) : Function2<Composer?,Int, Unit> {

    override fun invoke(composer: Composer?, n: Int) {
        val n2 = ComposerUtils.updateChangedFlags(uIModifierValue or 1)
        showDetailRows(Modifier2, details, composer, n2, recomposeAction)
    }
}
