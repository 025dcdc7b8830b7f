/*
 * Calls VisaStatusUi.ToggleIndicator again with its captured modifier, value, enabled flag and
 * flags, so the call can run again as a composable lambda.
 */
package app.compose.screen

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.visa2.VisaStatusUi

internal class SurfaceContent(private val value: Int, private val flags: Int, private val extra: Int, private val content: Modifier, private val enabled: Boolean) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is unused, and the stored flags with their lowest bit set go
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        VisaStatusUi.ToggleIndicator(content, value, enabled, composer, updateChangedFlags(flags or 1), extra)
    }
}
