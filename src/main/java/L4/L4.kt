package L4

import androidx.compose.runtime.Composer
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
