package app.visa.flow

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart body that re-invokes StepIcon with the arguments captured at the first call.
 */
class VisaScreenLambda(
    val modifier: Modifier,
    val colorPrimary: Long,
    val colorSecondary: Long,
    val uiState: ApplicationState,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored. Setting the low bit forces StepIcon to re-run
        // rather than skip.
        val changedFlags2 = updateChangedFlags(changedFlags or 1)
        StepIcon(
            modifier,
            colorPrimary,
            colorSecondary,
            uiState,
            enabled,
            composer,
            changedFlags2,
            defaultFlags,
        )
    }
}
