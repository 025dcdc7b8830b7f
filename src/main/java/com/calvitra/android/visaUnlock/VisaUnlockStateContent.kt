package com.calvitra.android.visaUnlock

import B0.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 draws the button for a successful state. Every other kind delegates to VisaUnlockSection
 * with the same state and onRetry.
 */
class VisaUnlockStateContent(
    val state: VisaUnlockState,
    val onRetry: Function0<Unit>,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changedOuter: Int,
    ) {
        when (kind) {
            0 -> {
                if ((changedOuter and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val state = this.state
                    // A state that is not a success draws nothing here.
                    if (state.isSuccess()) {
                        val progress = state.getProgress()
                        val title = state.getTitle()
                        val multiple = state.isMultiple()
                        // A missing progress pair gives 0f and an empty label. For example, a pair
                        // of 0.5 and "1 of 2" gives 0.5f and "1 of 2".
                        val fraction = if (progress != null) (progress.first as Number).toFloat() else 0.0f
                        val progressText = progress?.second as String? ?: ""
                        val loading = state.isLoading()
                        val serviceType = state.getServiceType()
                        val free = state.isFree()
                        // Change bits 16–18 are moved to bits 25–27 and everything else is
                        // dropped. For example, changed = 0x10000 gives 0x2000000.
                        VisaUnlockButtonContentKt.VisaUnlockButton(
                            null,
                            title,
                            multiple,
                            fraction,
                            progressText,
                            loading,
                            serviceType,
                            free,
                            onRetry,
                            composer,
                            changed shl 9 and 0xE000000,
                            1
                        )
                    }
                }
            }

            else -> {
                VisaUnlockSectionKt.VisaUnlockSection(state, onRetry, composer, B0.e_2.i0(changed or 1))
            }
        }
    }
}
