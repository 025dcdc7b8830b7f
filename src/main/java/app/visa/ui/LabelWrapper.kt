/*
 * Composable lambda that re-invokes one of nine label composables with the stored label, modifier
 * and flags, with kind picking which. Kinds 0 and 7 go to SurfaceComponents, 1 to
 * VisaComponents.LabelText, 4 and 5 to Labels, and 6 to CaptionLabels. Kinds 2 and 3 and any other
 * value go to functions in io.ktor.utils.io. Every branch sets the lowest bit of changedFlags,
 * runs it through updateChangedFlags, and passes defaultFlags unchanged, with the same argument
 * order.
 */
package app.visa.ui

import androidx.compose.runtime.Composer
import app.labels.CaptionLabels
import app.labels.Labels
import app.modifiers.UiModifier
import app.runtime.RuntimeFunctions
import app.surfaces.SurfaceComponents
import kotlin.jvm.internal.Lambda

class LabelWrapper(
    @JvmField val modifier: UiModifier,
    @JvmField val label: String,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The secondary constructor takes label first and fixes kind to 7, which selects FooterLabel.
     */
    constructor(label: String, modifier: UiModifier, changedFlags: Int, defaultFlags: Int) :
        this(modifier, label, changedFlags, defaultFlags, 7)

    override fun invoke(o: Any?, o1: Any?): Any {
        // The second argument is cast to a number and dropped; only the stored flags reach the
        // callee.
        val composer = o as Composer
        (o1 as Number).toInt()
        when (kind) {
            0 -> {
                // For example, changedFlags 6 becomes 7 before updateChangedFlags.
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                SurfaceComponents.SectionLabel(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            1 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                VisaComponents.LabelText(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            2 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                io.ktor.utils.io.p_2.p(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            3 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                io.ktor.utils.io.r_2.o(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            4 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                // BodyLabel and HeadingLabel come from the same Labels holder but are reached
                // through separate kinds, 4 and 5.
                Labels.BodyLabel(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            5 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                Labels.HeadingLabel(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            6 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                CaptionLabels.CaptionLabel(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            7 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                SurfaceComponents.FooterLabel(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7 lands here rather than failing.
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                io.ktor.utils.io.r_2.z(
                    changed,
                    defaultFlags,
                    modifier,
                    composer,
                    label,
                )
                return Unit
            }
        }
    }
}
