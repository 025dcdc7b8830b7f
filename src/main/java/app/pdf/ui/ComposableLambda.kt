/*
 * Compose content lambda that renders one of five composables chosen by kind, passing on the
 * label, enabled flag, click handler, modifier and default flags it captured at construction. The
 * changed argument from the runtime is ignored, and the stored changedFlags are used instead.
 */
package app.pdf.ui

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableLambda(
    val modifier: Modifier?,
    val changedFlags: Int,
    val label: String?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 1, so this form always renders com.bumptech.glide.d_2.u.
     */
    constructor(modifier: Modifier?, onClick: () -> Unit, label: String?, enabled: Boolean, changedFlags: Int, defaultFlags: Int) :
        this(modifier, changedFlags, label, enabled, onClick, defaultFlags, 1)

    /**
     * Fixes kind to 3, so this form always renders LabeledIcon.
     */
    constructor(label: String?, enabled: Boolean, onClick: () -> Unit, modifier: Modifier?, changedFlags: Int, defaultFlags: Int) :
        this(modifier, changedFlags, label, enabled, onClick, defaultFlags, 3)

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the stored flags is forced on before B0.e_2.i0 sees it, so 6 becomes 7.
        val cf = B0.e_2.i0(changedFlags or 1)
        when (kind) {
            0 -> com.bumptech.glide.d_2.l(cf, defaultFlags, modifier, composer, label, onClick, enabled)
            1 -> com.bumptech.glide.d_2.u(cf, defaultFlags, modifier, composer, label, onClick, enabled)
            2 -> LabeledCheck(cf, defaultFlags, modifier, composer, label, onClick, enabled)
            3 -> LabeledIcon(cf, defaultFlags, modifier, composer, label, onClick, enabled)
            else -> ScreenTopBar(cf, defaultFlags, modifier, composer, label, onClick, enabled)
        }
    }
}
