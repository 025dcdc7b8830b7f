package app.quamevik

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.style.TypographyDefaults
import material3.Texts

/**
 * Content of the padded full-width ConstraintLayout row: the label sits at the start, centred
 * vertically. [onHelpersChanged] asks the layout for a new measure; [flags] are the caller's
 * changed bits.
 */
class ScreenLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String?,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        scope.reset()
        val label = scope.createRef()
        val modifier = with(scope) {
            Modifier.constrainAs(label) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        }
        Texts.text(text.orEmpty(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TypographyDefaults.bodyMedium, composer, 0, 1572864, 65532)
    }
}
