package t5

import androidx.compose.runtime.Composer

/** Restart block of DatePicker (kind 3): recomposes it with the same arguments. */
class g_2(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val modifier: N0.p_2?,
    private val onDateSelected: mj.k_2,
    private val pickupDates: List<*>,
    private val selectedPickupDate: app.model.PickupDate?,
    private val defaultPickupDate: app.model.PickupDate?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.DatePicker(
            modifier, pickupDates, selectedPickupDate, defaultPickupDate, onDateSelected, composer, B0.e_2.i0(changed or 1), defaults
        )
    }
}
