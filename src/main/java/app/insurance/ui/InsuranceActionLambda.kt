/*
 * Draws the insurance purchase area. Variant 0 shows a total price row, a primary add-insurance
 * button and a spacer. Any other variant wraps a variant 0 copy in a remembered lambda placed
 * inside UiUtils.CenteredColumn. Both forms skip their body when the change flags report nothing
 * new and the composer is skipping.
 */
package app.insurance.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.buttons.ActionButton
import app.compose.lambdas.ComposableLambdaFactory
import app.compose.screens2.ComposeScreens
import app.core.RuntimeComposer
import app.insurance.InsuranceUiState
import app.insurance.Success
import app.layout.CollapsingToolbarDefaults
import app.predicate.ModifierCompanion
import app.style.TypographyDefaults
import app.text.StringConcat
import app.ui6.UiUtils

class InsuranceActionLambda(
    private val model: InsuranceUiState,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                if ((flags and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val b = ModifierCompanion
                    val p = androidx.compose.foundation.layout.a_2.n(b, 24f, 16f)
                    // Throws ClassCastException unless model is a Success, so this is only
                    // usable in the success state.
                    val state = model as Success
                    val info = state.insuranceInfo
                    val text = info?.totalAmount ?: ""
                    // Without insurance info, the row shows an empty amount and a traveler count
                    // of 1.
                    val count = info?.travelerCount ?: 1
                    ComposeScreens.TotalPriceRow(count, 6, 0, p, composer, text)
                    // For example, a totalAmount of 120 gives "Add Insurance for 120", while a
                    // null amount or missing info gives "Add Insurance".
                    val buttonText = if (info?.totalAmount != null) {
                        StringConcat.concat("Add Insurance for ", info.totalAmount)
                    } else {
                        "Add Insurance"
                    }
                    // While updateLoader is true, the button receives false for the first flag and
                    // true for the second. Once loading ends, it receives the reverse.
                    val loading = state.updateLoader
                    val headlineSmall = TypographyDefaults.headlineSmall
                    // Bits 7 to 9 of changedFlags move to bits 28 to 30, and 0x6000 is always set.
                    // So changedFlags 0x80 gives 0x10006000, and any value below 0x80 gives
                    // 0x6000.
                    val changed = changedFlags shl 21 and 0x70000000 or 0x6000
                    ActionButton.PrimaryButton(
                        null,
                        null,
                        0L,
                        0L,
                        headlineSmall,
                        !loading,
                        loading,
                        0f,
                        buttonText,
                        onClick,
                        composer,
                        changed,
                        143
                    )
                    CollapsingToolbarDefaults.Spacer(androidx.compose.foundation.layout.d_2.g(b, 10f), composer)
                }
            }
            else -> {
                if ((flags and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner copy keeps the same model, onClick and changedFlags, so both
                    // variants render the same content.
                    val inner = InsuranceActionLambda(model, onClick, changedFlags, 0)
                    UiUtils.CenteredColumn(
                        null,
                        0,
                        ComposableLambdaFactory.rememberLambda(-1921033157, composer, inner),
                        composer,
                        432,
                        1
                    )
                }
            }
        }
    }
}
