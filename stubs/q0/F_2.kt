// Join: q0.F_2 is androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q0

internal typealias F_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
