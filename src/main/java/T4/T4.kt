package T4

import androidx.compose.runtime.Composer
import app.ui6.UiUtils

/** Restart block of SpacedSection: recomposes it with the same arguments. */
class a_2(
    private val modifier: N0.p_2?,
    private val spacing: Float,
    private val content: mj.n_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.SpacedSection(modifier, spacing, content, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
