/*
 * Holds every argument of a feeSummary call so the call can be replayed later as a (Composer?,
 * Int) function. invoke ignores its own changed argument and passes the received composer. It
 * sends changedFlags with its low bit set and changedFlags2 as stored, each through
 * ComposerUtils.updateChangedFlags, and passes defaultFlags unchanged.
 */
package app.visa.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.chatsdk.RefererInfo
import app.core.ComposerUtils
import app.model.DiscountRule
import app.model.ServiceType
import app.model.TotalFee
import app.predicate.Modifier2
import com.calvitra.android.domain.model.VisaRequirement

// Re-invokes feeSummary with the captured arguments and flags
internal class VisaRequirementContent(
    private val modifier: Modifier2,
    private val viewState: TotalFee,
    private val showHeader: Boolean,
    private val showDetails: Boolean,
    private val icon: RefererInfo,
    private val enabled: Boolean,
    private val actions: DiscountRule,
    private val fields: ServiceType,
    private val title : String,
    private val alternatePwonText: VisaRequirement.AlternatePwonText,
    private val onAction: (() -> Unit),
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override operator fun invoke(composer: Composer?, changed: Int) {
        // Example: changedFlags 4 becomes 5 before the update, while changedFlags2 goes in
        // untouched.
        feeSummary(modifier, viewState, showHeader, showDetails, icon, enabled, actions,
            fields, title, alternatePwonText, onAction, composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1),
            ComposerUtils.updateChangedFlags(changedFlags2), defaultFlags )
    }
}
