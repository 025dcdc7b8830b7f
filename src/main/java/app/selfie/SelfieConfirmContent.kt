/*
 * Renders the selfie confirmation controls as a (Composer, Int) lambda chosen by variant. Variant
 * 0 draws a "Confirm Selfie" primary button and a "Retake Selfie" secondary button. Any other
 * variant wraps a fresh variant-0 copy of itself and places it in UiUtils.CenteredColumn. The
 * confirm action is stored in the composer and rebuilt only when its inputs change.
 */
package app.selfie

import N0.*
import J0.*
import B0.*
import B0.e0_2
import B0.s_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import app.actions.BooleanSetterAction
import app.buttons.ActionButton
import app.secondary.SecondaryButtons
import app.ui6.UiUtils

/**
 * bitmap is never drawn. It only feeds bits into the changed mask given to SecondaryButton.
 */
class SelfieConfirmContent(
    private val onConfirm: () -> Unit,
    private val innerPadding: e0_2<Int>,
    private val bitmap: Int,
    private val onRetake: () -> Unit,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Variant 0 draws the buttons; any other variant wraps variant 0 in a column
        when (variant) {
            // The check reads bits 0, 1 and 3 of changed. For example, 2 or 6 masked with 0xb give
            // 2, but 3 gives 3 and 10 gives 10.
            0 -> {
                // Skip the group when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2 && (composer as s_2).E()) {
                    (composer as s_2).U()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        d_2.e(N0.m_2.b, 1.0f),
                        24f,
                        0.0f,
                        2,
                    )
                    val composerImpl = composer as s_2
                    val onClick = onConfirm
                    // Non-short-circuit or makes both g calls run on every pass, whatever the
                    // first one returns.
                    val inputsChanged = composerImpl.g(onClick) or composerImpl.g(innerPadding)
                    var confirmAction = composerImpl.P()
                    // A new BooleanSetterAction is created and stored through l0 only when an
                    // input changed or P returned B0.m_2.a. Otherwise the stored instance is
                    // reused.
                    if (inputsChanged || confirmAction == B0.m_2.a) {
                        confirmAction = BooleanSetterAction(onClick, innerPadding, 8)
                        composerImpl.l0(confirmAction)
                    }
                    val className = "Confirm Selfie"
                    ActionButton.PrimaryButton(
                        modifier,
                        null,
                        null,
                        0.0f,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        className,
                        confirmAction as () -> Unit,
                        composerImpl,
                        6,
                        48,
                        2046,
                    )
                    val retakeModifier = androidx.compose.foundation.layout.a_2.q(
                        d_2.e(N0.m_2.b, 1.0f),
                        24f,
                        6f,
                        24f,
                        0.0f,
                        8,
                    )
                    // Shifting left by 15 and masking with 0x1c00000 keeps only bits 7 to 9 of
                    // bitmap. For example, 128 becomes 0x400000, giving 0x580000, while 1 becomes
                    // 0x8000, is masked away, and leaves 0x180000.
                    val retakeChanged = 0x180000 or (bitmap shl 15 and 0x1c00000)
                    SecondaryButtons.SecondaryButton(
                        retakeModifier,
                        null,
                        0.0f,
                        0.0f,
                        0L,
                        false,
                        "Retake Selfie",
                        onRetake,
                        composerImpl,
                        retakeChanged,
                        62,
                    )
                }
            }
            else -> {
                // Skip the group when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2 && (composer as s_2).E()) {
                    (composer as s_2).U()
                } else {
                    val modifier2 = N0.m_2.b
                    val spacing = 0.0f
                    // A new variant-0 instance is built each time this branch runs. It is passed
                    // to J0.b_2.b with the constant -870350037 and the composer.
                    val content =
                        J0.b_2.b(
                            -870350037,
                            composer,
                            SelfieConfirmContent(
                                onConfirm,
                                innerPadding,
                                bitmap,
                                onRetake,
                                0,
                            ),
                        )
                    UiUtils.CenteredColumn(
                        modifier2,
                        spacing,
                        content,
                        composer,
                        390,
                        2,
                    )
                }
            }
        }
    }
}
