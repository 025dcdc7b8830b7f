package C6

import androidx.compose.runtime.Composer

/** Restart block of PickupSection (kind 22): recomposes it with the same arguments. */
class c_2(
    private val modifier: N0.p_2?,
    private val selectedAddress: app.model.PickupAddress?,
    private val pickupDates: List<*>,
    private val selectedPickupDate: app.model.PickupDate?,
    private val defaultPickupDate: app.model.PickupDate?,
    private val onDateSelected: mj.k_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.PickupSection(
            modifier, selectedAddress, pickupDates, selectedPickupDate, defaultPickupDate, onDateSelected, composer,
            B0.e_2.i0(changed or 1), defaults
        )
    }
}
