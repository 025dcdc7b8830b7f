package app.visa.flow

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart body that re-invokes StepRow with all eight captured arguments and the captured flags.
 */
class VisaScreenFlagsLambda(
    val modifier: Modifier,
    val colorPrimary: Long,
    val colorSecondary: Long,
    val intArg1: Int,
    val intArg2: Int,
    val uiState: ApplicationState,
    val flagA: Boolean,
    val flagB: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored. The low bit forces StepRow to re-run rather than
        // skip.
        val changedFlags2 = updateChangedFlags(changedFlags or 1)
        val argC = flagB
        val argD = defaultFlags

        StepRow(
            modifier,
            colorPrimary,
            colorSecondary,
            intArg1,
            intArg2,
            uiState,
            flagA,
            argC,
            composer,
            changedFlags2,
            argD,
        )
    }
}
