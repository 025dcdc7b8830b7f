package app.insurance

import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the traveller's insurance choice: with the picked trip dates when [includeInsurance],
 * otherwise without insurance.
 */
class RefreshDetailsJob(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: InsuranceHostViewModel,
    private val includeInsurance: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (includeInsurance) viewModel.checkPolicyAvailability() else viewModel.checkPolicyDefault()
}
