package D6

import androidx.compose.runtime.Composer
import app.compose2.UiHelpers

/** Restarts UiHelpers.CaptionText (kind 7) with the arguments of its last composition. */
class i_2(
    private val text: String,
    private val modifier: N0.p_2?,
    private val saveState: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        UiHelpers.CaptionText(B0.e_2.i0(changed or 1), defaults, modifier, composer, text, saveState)
    }
}
