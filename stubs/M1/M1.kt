// Join: M1 is androidx.compose.ui.window (A_2 = PopupPositionProvider, B_2 = PopupProperties, s_2 = DialogProperties)
package M1

import androidx.compose.ui.window.DialogProperties

typealias A_2 = androidx.compose.ui.window.PopupPositionProvider
typealias B_2 = androidx.compose.ui.window.PopupProperties
typealias s_2 = DialogProperties

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) with its default mask: mask 3
 * leaves both dismiss flags at their defaults; the one argument passed, usePlatformDefaultWidth = false, R8 folded away.
 */
@Suppress("UNUSED_PARAMETER")
fun s_2(mask: Int): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
