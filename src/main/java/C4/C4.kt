package C4

import androidx.compose.runtime.Composer

/** Restart block of a one-argument element: kind 21 recomposes SameAsShippingCheckbox, kind 15 StaticTextElement. */
class f_2(
    private val element: Any,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = B0.e_2.i0(changed or 1)
        when (kind) {
            21 -> app.compose2.ComposeHelpers.SameAsShippingCheckbox(element as rg.w0, composer, flags)
            15 -> app.compose2.ComposeHelpers.StaticTextElement(element as app.visa.flow2.c2_2, composer, flags)
        }
    }
}
