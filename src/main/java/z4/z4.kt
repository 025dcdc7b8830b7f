package z4

import androidx.compose.runtime.Composer

/** Restart block of LabeledSection: recomposes it with the same arguments. */
class b_2(
    private val modifier: N0.p_2?,
    private val iconSize: Float,
    private val iconRes: Int,
    private val label: String?,
    private val content: v1.f_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.LabeledSection(
            modifier, iconSize, iconRes, label, content, composer, B0.e_2.i0(changed or 1), defaults
        )
    }
}
