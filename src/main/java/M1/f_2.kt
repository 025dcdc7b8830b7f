package M1

import androidx.compose.runtime.Composer
import app.compose2.UiHelpers

/** Restarts UiHelpers.ContentBox (kind 4) with the arguments of its last composition. */
class f_2(
    private val modifier: N0.p_2?,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        UiHelpers.ContentBox(modifier, content, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
