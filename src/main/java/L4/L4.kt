package L4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import app.ui6.UiUtils

/** Restart block of the seat counters: kind 0 recomposes SeatSelection, kind 1 SeatCountBox. */
class t_2(
    private val modifier: N0.p_2?,
    private val count: Int,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = B0.e_2.i0(changed or 1)
        when (kind) {
            0 -> UiUtils.SeatSelection(count, flags, defaults, modifier, composer)
            1 -> UiUtils.SeatCountBox(count, flags, defaults, modifier, composer)
        }
    }
}

/** Restart block of AnimatedSeat: recomposes it with the same arguments. */
class v_2(
    private val modifier: N0.p_2?,
    private val offset: Float,
    private val animate: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.AnimatedSeat(modifier, offset, animate, composer, B0.e_2.i0(changed or 1), defaults)
    }
}

/** Restart block of AddTravelerCard: recomposes it with the same arguments. */
class r_2(
    private val modifier: N0.p_2?,
    private val highlighted: Boolean,
    private val label: String?,
    private val selectedIndex: Int,
    private val photos: Map<*, *>,
    private val existingTravelers: List<*>,
    private val onAddCoTraveler: mj.a_2,
    private val onAddExistingTraveler: mj.k_2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.AddTravelerCard(
            modifier, highlighted, label, selectedIndex, photos, existingTravelers, onAddCoTraveler, onAddExistingTraveler,
            composer, B0.e_2.i0(changed or 1), defaults
        )
    }
}

/** AnimatedSeat's effect: when animating, moves the target to offset, so the seat slides there from where it is. */
class u_2(
    private val animate: Boolean,
    private val offset: Float,
    private val targetOffset: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) targetOffset.value = Dp(offset)
    }
}

/** DatePicker's row: one chip per pickup date; the selected date, else the default one, is highlighted, and a tap hands the date to [onDateSelected]. */
class s_2(
    private val pickupDates: List<*>,
    private val selectedPickupDate: app.model.PickupDate?,
    private val defaultPickupDate: app.model.PickupDate?,
    private val onDateSelected: mj.k_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        val selected = selectedPickupDate ?: defaultPickupDate
        for (pickupDate in pickupDates) {
            pickupDate as app.model.PickupDate
            app.compose2.ComposeHelpers.DateChip(
                null, pickupDate.date, pickupDate == selected, false,
                { onDateSelected(pickupDate) }, composer, 0, 1
            )
        }
    }
}
