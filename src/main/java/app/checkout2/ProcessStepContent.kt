/*
 * Two restart lambdas for Compose: each stores the arguments of one composable call and, when
 * invoked with a composer, replays that call with the same values.
 */
package app.checkout2

import androidx.compose.runtime.Composer
import app.runtime.ComposeFlags
import app.screens.ComposeScreens
import app.ui.UiModifier

// Re-runs the step content when its recompose scope is invalidated.
class ProcessStepContent(
    private val modifier: UiModifier?,
    private val chipsEnabled: Boolean,
    private val onChipsAction: () -> Unit,
    private val onTrackButtonClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored. The stored changed flags get their lowest bit, the force bit,
     * set before updateChangedFlags, so the replayed call recomposes instead of skipping. changed1
     * passes through untouched.
     */
    override fun invoke(composer: Composer, force: Int) {
        com.bumptech.glide.d_2.p(
            modifier,
            chipsEnabled,
            onChipsAction,
            onTrackButtonClick,
            composer,
            ComposeFlags.updateChangedFlags(changed or 1),
            changed1
        )
    }
}

// Re-runs the bottom bar when its recompose scope is invalidated.
class ProcessStepContent2(
    private val modifier: UiModifier?,
    private val showSecondary: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Same replay pattern for postCheckoutBottomBar, with default forwarded unchanged as the last
     * argument.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeScreens.postCheckoutBottomBar(
            modifier,
            showSecondary,
            onPrimaryClick,
            onSecondaryClick,
            composer,
            ComposeFlags.updateChangedFlags(changed or 1),
            default
        )
    }
}
