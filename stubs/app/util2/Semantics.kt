// Join: app.util2.SemanticsScope is androidx.compose.ui.semantics.SemanticsPropertyReceiver, SemanticsProperties its setters in SemanticsPropertiesKt (made static by R8), RangeSemanticsKeys.TextKey SemanticsProperties.StateDescription, TextValue(mask, text, marker) AnnotatedString(text)
package app.util2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString

typealias SemanticsScope = SemanticsPropertyReceiver

object SemanticsProperties {
    fun setContentDescription(r: SemanticsPropertyReceiver, value: String) { r.contentDescription = value }
    fun setTestTag(r: SemanticsPropertyReceiver, value: String) { r.testTag = value }
    fun setEditableText(r: SemanticsPropertyReceiver, value: AnnotatedString) { r.editableText = value }
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun setInvisible(r: SemanticsPropertyReceiver) = r.invisibleToUser()
    /** Role's Int value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    fun setRole(r: SemanticsPropertyReceiver, value: Int) {
        r.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
    }
}

object RangeSemanticsKeys {
    val TextKey = androidx.compose.ui.semantics.SemanticsProperties.StateDescription
}

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TextValue(mask: Int, text: String, marker: Any?) = AnnotatedString(text)
