/*
 * Dispatches one of 28 small functions of two arguments, chosen by index, through a single Lambda
 * subclass. The companion holds one shared instance per index. Indexes 0 to 16 act as composable
 * bodies that receive a Composer and a changed flag. They may skip and otherwise emit a drag
 * handle, an icon or a divider, or nothing. The higher indexes return values: an animation spec, a
 * list of calendar state, a saved value, or the result of a call on a Measurable with an int.
 */
package app.lazylist

import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda
import motion.Easings

class SlotContent(
  arity: Int,
  val index: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

  /**
   * Each branch casts its arguments directly, so a call with the wrong argument types throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
    // Indexes 0, 1 and 8 to 12 only run the skip check and emit nothing either way.
    0 -> { skipped(p1 as Composer, p2); Unit }
    1 -> { skipped(p1 as Composer, p2); Unit }
    2 -> { if (!skipped(p1 as Composer, p2)) SheetDefaults.DragHandle(); Unit }
    3 -> { if (!skipped(p1 as Composer, p2)) Icon(jb.t_2.y(), getString(2132017721)); Unit }
    4 -> { if (!skipped(p1 as Composer, p2)) Icon(Icons.Filled.DateRange, getString(2132017719)); Unit }
    5 -> { if (!skipped(p1 as Composer, p2)) Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, getString(2132017723)); Unit }
    6 -> { if (!skipped(p1 as Composer, p2)) Icon(io.ktor.utils.io.p_2.E(), getString(2132017722)); Unit }
    7 -> { if (!skipped(p1 as Composer, p2)) SheetDefaults.DragHandle(); Unit }
    8 -> { skipped(p1 as Composer, p2); Unit }
    9 -> { skipped(p1 as Composer, p2); Unit }
    10 -> { skipped(p1 as Composer, p2); Unit }
    11 -> { skipped(p1 as Composer, p2); Unit }
    12 -> { skipped(p1 as Composer, p2); Unit }
    13 -> { if (!skipped(p1 as Composer, p2)) HorizontalDivider(); Unit }
    14 -> { if (!skipped(p1 as Composer, p2)) HorizontalDivider(); Unit }
    15 -> { if (!skipped(p1 as Composer, p2)) HorizontalDivider(); Unit }
    16 -> { if (!skipped(p1 as Composer, p2)) HorizontalDivider(); Unit }
    // This is a 500 ms tween for IntSize values using Easings.sizeTransition.
    17 -> tween<IntSize>(500, easing = Easings.sizeTransition)
    18 -> {
      val state = p2 as CalendarState
      val yearRange = state.yearRange
      // The result is a positional list of five entries in this fixed order: selected date,
      // displayed month start, first year, last year and display mode.
      listOf(
        state.selectedDateMillis,
        state.displayedMonth.startMillis,
        yearRange.first,
        yearRange.last,
        state.displayMode,
      )
    }
    // Indexes 24 to 26 repeat the calls of 19 to 21, and the else branch (27 and any other index)
    // repeats 22. p2 may be any Number and is truncated to Int.
    19 -> (p1 as Measurable).b((p2 as Number).toInt())
    20 -> (p1 as Measurable).x((p2 as Number).toInt())
    21 -> (p1 as Measurable).m((p2 as Number).toInt())
    22 -> (p1 as Measurable).w((p2 as Number).toInt())
    23 -> (p2 as SavedValueHolder).currentValue
    24 -> (p1 as Measurable).b((p2 as Number).toInt())
    25 -> (p1 as Measurable).x((p2 as Number).toInt())
    26 -> (p1 as Measurable).m((p2 as Number).toInt())
    else -> (p1 as Measurable).w((p2 as Number).toInt())
  }

  /** Skips to the end of the group when nothing changed and the composer allows skipping; returns true if skipped. */
  private fun skipped(composer: Composer, changed: Any?): Boolean {
    // Only the low two bits of changed are tested. For example, 6 (binary 110) gives 2 and skips
    // if composer.skipping is true, while 1 or 3 never skips.
    if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return true
    }
    return false
  }

  companion object {
    /**
     * Every instance is built with arity 2 to match Function2, and indexes 0 to 27 each get
     * exactly one shared instance.
     */
    @JvmField val slot0 = SlotContent(2, 0)
    @JvmField val slot1 = SlotContent(2, 1)
    @JvmField val slot2 = SlotContent(2, 2)
    @JvmField val slot3 = SlotContent(2, 3)
    @JvmField val slot4 = SlotContent(2, 4)
    @JvmField val slot5 = SlotContent(2, 5)
    @JvmField val slot6 = SlotContent(2, 6)
    @JvmField val slot7 = SlotContent(2, 7)
    @JvmField val slot8 = SlotContent(2, 8)
    @JvmField val slot9 = SlotContent(2, 9)
    @JvmField val slot10 = SlotContent(2, 10)
    @JvmField val slot11 = SlotContent(2, 11)
    @JvmField val slot12 = SlotContent(2, 12)
    @JvmField val slot13 = SlotContent(2, 13)
    @JvmField val slot14 = SlotContent(2, 14)
    @JvmField val slot15 = SlotContent(2, 15)
    @JvmField val slot16 = SlotContent(2, 16)
    @JvmField val slot17 = SlotContent(2, 17)
    @JvmField val slot18 = SlotContent(2, 18)
    @JvmField val slot19 = SlotContent(2, 19)
    @JvmField val slot20 = SlotContent(2, 20)
    @JvmField val slot21 = SlotContent(2, 21)
    @JvmField val slot22 = SlotContent(2, 22)
    @JvmField val slot23 = SlotContent(2, 23)
    @JvmField val slot24 = SlotContent(2, 24)
    @JvmField val slot25 = SlotContent(2, 25)
    @JvmField val slot26 = SlotContent(2, 26)
    @JvmField val slot27 = SlotContent(2, 27)
  }
}
