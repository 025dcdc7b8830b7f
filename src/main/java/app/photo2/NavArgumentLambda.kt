/*
 * Applies one string to a receiver, with the integer kind choosing both the receiver type and what
 * is set: a string navigation argument with that default value, or semantics such as content
 * description, role, test tag, text or editable text.
 */
package app.photo2

import app.tree.ConfigBuilder
import app.tree.config
import app.tree.slot
import app.tree.NavType
import app.util2.SemanticsProperties
import app.util2.SemanticsScope
import app.util2.RangeSemanticsKeys
import app.util2.TextValue
import java.util.regex.Pattern

class NavArgumentLambda(private val argument: String, private val kind: Int) : (Any) -> Unit {
  override operator fun invoke(receiver: Any) {
    when (kind) {
      // These kinds cast the receiver to ConfigBuilder and every other kind casts it to
      // SemanticsScope, so a mismatched receiver throws ClassCastException.
      0, 3,4,6,7,8,9,10 -> {
        val composeDestinationExt = receiver as ConfigBuilder
        composeDestinationExt.config.slot = NavType.StringType
        composeDestinationExt.defaultValue = argument
      }
      1,5,13,19 -> {
        val semanticsPropertyReceiver = receiver as SemanticsScope
        SemanticsProperties.setContentDescription(semanticsPropertyReceiver, argument)
        // Kinds 5 and 13 stop after the description; only 1 and 19 also set role 5.
        if (kind != 1 && kind != 19) return
        SemanticsProperties.setRole(semanticsPropertyReceiver, 5)
      }
      // Same effect as the else branch.
      2 -> {
        (receiver as SemanticsScope).set(RangeSemanticsKeys.TextKey, argument)
      }
      11 -> {
        // Puts a space after every digit, so "A12" becomes "A1 2 ".
        SemanticsProperties.setContentDescription(receiver as SemanticsScope,
          Pattern.compile("\\d").matcher(argument).replaceAll("$0 "))
      }
      12,15,20 -> {
        SemanticsProperties.setTestTag(receiver as SemanticsScope, argument)
      }
      14,17 -> {
        val semanticsPropertyReceiver = receiver as SemanticsScope
        SemanticsProperties.setInvisible(semanticsPropertyReceiver)
        SemanticsProperties.setContentDescription(semanticsPropertyReceiver, argument)
      }
      16,18 -> {
        val semanticsPropertyReceiver = receiver as SemanticsScope
        SemanticsProperties.setEditableText(semanticsPropertyReceiver, TextValue(6, argument, null))
        SemanticsProperties.setRole(semanticsPropertyReceiver, 0)
      }
      else -> (receiver as SemanticsScope).set(RangeSemanticsKeys.TextKey, argument)
    }
  }
}
