/*
 * Recomposes an info-text row from stored arguments, choosing by variant: variant 0 calls
 * VisaStatusUi.OptionalInfoText and every other value takes the alternative call. Both receive
 * changedFlags with bit 0 set and defaultFlags unchanged.
 */
package app.home

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.visa2.VisaStatusUi

class VisaLabelContent(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val text: String,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored, so the callee sees only the flags fixed when this object
     * was built.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> VisaStatusUi.OptionalInfoText(
                modifier,
                iconRes,
                text,
                label,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> io.ktor.utils.io.r_2.w(
                modifier,
                iconRes,
                text,
                label,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
