/*
 * Turns a VisaUnlockState into the fee summary and the unlock button. VisaUnlockSection wraps a
 * padded, full-width Column around a kind 0 VisaUnlockStateContent, which draws VisaUnlockButton
 * only for a success state and reads its values through the extension getters at the end; any
 * other kind re-enters VisaUnlockSection. VisaUnlockButton stacks ServiceFeeSummary over a Button
 * whose content is a VisaUnlockButtonContent, and onRetry becomes that button's onClick.
 */
package com.calvitra.android.visaUnlock

import B0.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ServiceType
import e0.compose
import theme.Blue10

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
                // VisaUnlockSection invokes with 0, and 0 and 0xb is 0, not 2, so the skip branch
                // is never taken from there.
                if ((changedOuter and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val state = this.state
                    if (state.isSuccess()) {
                        val progress = state.getProgress()
                        val title = state.getTitle()
                        val multiple = state.isMultiple()
                        // The pair's first value reaches VisaUnlockButton as the fee and its
                        // second as the currency; with no pair the fee is 0.0f and the text is
                        // empty.
                        val fraction = if (progress != null) (progress.first as Number).toFloat() else 0.0f
                        val progressText = progress?.second as String? ?: ""
                        val loading = state.isLoading()
                        val serviceType = state.getServiceType()
                        val free = state.isFree()
                        // Only bits 16 to 18 of changed survive, moved to bits 25 to 27, so
                        // 0x70000 becomes 0xE000000 and 0x8000 becomes 0; defaults 1 drops the
                        // modifier, which is null here anyway.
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
                // changed gets bit 0 set before B0.e_2.i0, so 4 goes in as 5.
                VisaUnlockSectionKt.VisaUnlockSection(state, onRetry, composer, B0.e_2.i0(changed or 1))
            }
        }
    }
}

/** The unlock button under the name the restart lambdas call it by, with their composer. */
object VisaUnlockButtonContentKt {
    /**
     * The fee row ([title], [fee] in [currency], struck through when [isFree]) above the pay button,
     * whose label and spinner VisaUnlockButtonContent draws. Bit 0 of [defaults] drops [modifier].
     */
    fun VisaUnlockButton(
        modifier: Modifier?,
        title: String?,
        isMultiple: Boolean,
        fee: Float,
        currency: String?,
        isLoading: Boolean,
        serviceType: ServiceType,
        isFree: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        // When bit 0 of defaults is set the given modifier is ignored, and a null modifier falls
        // back to the plain Modifier.
        Column((if (defaults and 1 != 0) null else modifier) ?: Modifier) {
            ServiceFeeSummary(title = title, waived = isFree, finalValue = fee, currencySymbol = currency ?: "")
            Button(
                onClick = onClick,
                modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Blue10),
            ) { VisaUnlockButtonContent(isLoading, serviceType, isMultiple, isFree).invoke(this, currentComposer, 0) }
        }
    }
}

/** The section under the receipt: the fee and the unlock button once the state is a success. */
object VisaUnlockSectionKt {
    fun VisaUnlockSection(state: VisaUnlockState, onRetry: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            VisaUnlockStateContent(state, onRetry, changed, 0).invoke(currentComposer, 0)
        }
    }
}

/** The state's getters under the names the restart lambdas read them by. */
internal fun VisaUnlockState.getProgress(): kotlin.Pair<Float, String>? = feeAndCurrency
/**
 * The button's title is the state's feeLabel.
 */
internal fun VisaUnlockState.getTitle(): String? = feeLabel
internal fun VisaUnlockState.isMultiple(): Boolean = hasMultipleTravelers
internal fun VisaUnlockState.getServiceType(): ServiceType = visaKind

/** A late visa unlocks for free under the on-time guarantee. */
internal fun VisaUnlockState.isFree(): Boolean = isVisaState
