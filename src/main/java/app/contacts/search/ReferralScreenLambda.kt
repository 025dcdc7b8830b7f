/*
 * Captures the arguments of one of two composable calls so that the call can be repeated later.
 * Each public constructor fixes a mode and packs its arguments into the shared generic slots.
 * invoke casts the slots back and calls StyledText for mode 0 or FormElementList otherwise,
 * passing through the given composer.
 */
package app.contacts.search

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.forms.FormListener
import app.forms.FormSection
import app.util2.ScreenHelpers

/**
 * Restart block that re-invokes one of two composables with the captured arguments.
 */
public class ReferralScreenLambda private constructor(
  private val mode: Int,
  private val flag: Boolean,
  private val firstArg: Any?,
  private val secondArg: Any?,
  private val thirdArg: Any?,
  private val firstInt: Int,
  private val secondInt: Int,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

  /**
   * Mode 0 puts modifier, text and style into the first, second and third slots. The Boolean is
   * stored in flag and passed last to StyledText.
   */
  public constructor(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    firstInt: Int,
    secondInt: Int,
    flag: Boolean,
    changedFlags: Int,
    defaultFlags: Int,
  ) : this(0, flag, modifier, text, style, firstInt, secondInt, changedFlags, defaultFlags)

  /**
   * Mode 1 puts section, values and listener into the three slots. FormElementList takes flag as
   * its first argument.
   */
  public constructor(
    flag: Boolean,
    section: FormSection,
    values: Set<*>,
    listener: FormListener,
    firstInt: Int,
    secondInt: Int,
    changedFlags: Int,
    defaultFlags: Int,
  ) : this(1, flag, section, values, listener, firstInt, secondInt, changedFlags, defaultFlags)

  /**
   * changedFlags has its lowest bit set before it goes through updateChangedFlags, so 6 becomes 7
   * and 7 stays 7.
   */
  public override operator fun invoke(p0: Composer, p1: Int) {
    when (mode) {
      0 -> InviteScreensKt.StyledText(
          firstArg as Modifier,
          secondArg as String,
          thirdArg as TextStyle,
          firstInt,
          secondInt,
          flag,
          p0,
          updateChangedFlags(changedFlags or 1),
          defaultFlags)
      else -> ScreenHelpers.FormElementList(
          flag,
          firstArg as FormSection,
          secondArg as Set<*>,
          thirdArg as FormListener,
          firstInt,
          secondInt,
          p0,
          updateChangedFlags(changedFlags or 1),
          defaultFlags)
    }
  }
}
