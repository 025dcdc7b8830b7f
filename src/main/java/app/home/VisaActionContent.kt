/*
 * Recomposes the actions section with arguments captured at construction: invoke ignores its own
 * changed parameter and passes the stored changedFlags, with bit 0 set, through
 * updateChangedFlags, plus the unchanged defaultFlags, to VisaStatusUi.ActionsSection.
 */
package app.home

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.visa2.VisaStatusUi

class VisaActionContent(
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val isLoading: Boolean,
    private val isHighlighted: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every stored value is passed in constructor order; only the composer comes from the caller.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        VisaStatusUi.ActionsSection(
            modifier,
            isEnabled,
            isVisible,
            isLoading,
            isHighlighted,
            onPrimaryClick,
            onSecondaryClick,
            onTertiaryClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
