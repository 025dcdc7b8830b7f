/*
 * Composable lambda that forwards items, a Country, a value-change callback and onDone with the
 * caller's composer. Kind 0 sends them to CountryList, and any other kind to CountryPicker. Both
 * branches pass the captured changedFlags with bit 0 set through B0.e_2.i0, and pass defaultFlags
 * unchanged.
 */
package app.phoneauth2

import B0.*
import androidx.compose.runtime.Composer
import app.checkout.models.Country
import app.country.CountryPicker
import app.country.list.CountryList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class SwitchableComposable(
    val items: List<Any>,
    val state: Country,
    val onValueChange: Function1<Any, Unit>,
    val onDone: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // kind is fixed per instance, so kind 1 and kind 5 both reach CountryPicker. For example,
        // changedFlags 2 becomes 3 before i0 in either branch.
        when (kind) {
            0 -> {
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                CountryList(
                    items,
                    state,
                    onValueChange,
                    onDone,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }

            else -> {
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                CountryPicker(items, state, onValueChange, onDone, composer, updatedFlags, defaultFlags)
            }
        }
    }
}
