/*
 * Holds every argument of a VisaRequirementSection composable call so the call can be replayed as
 * a (Composer?, Int) function. invoke ignores its own changed argument. It forwards the received
 * composer, changedFlags with the low bit set and changedFlags2 as stored, each through
 * updateChangedFlags, and passes defaultFlags unchanged.
 */
package app.visa.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.model.ServiceType
import app.predicate.Modifier2
import com.calvitra.android.domain.model.VisaRequirement

// Re-invokes the VisaRequirementSection composable with the captured arguments and flags
internal class VisaRequirementSection(
    private val modifier: Modifier2,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val iconRes: Int,
    private val showDetails: Boolean,
    private val enabled: Boolean,
    private val actionLabel: String,
    private val actionStyle: Int,
    private val fields: ServiceType,
    private val alternatePwonText: VisaRequirement.AlternatePwonText,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override operator fun invoke(composer: Composer?, changed: Int) {
        // The call passes fifteen arguments, including a Composer, so it targets the same-named
        // composable function and not this class's constructor.
        VisaRequirementSection(
            modifier, title, subtitle, description,
            iconRes, showDetails, enabled, actionLabel, actionStyle, fields, alternatePwonText,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1),
            ComposerUtils.updateChangedFlags(changedFlags2), defaultFlags,
        )
    }
}
