// Join: androidx.compose.ui.focus.b_2 is FocusManager (d = moveFocus, a = clearFocus, FocusDirection by its int value)
@file:OptIn(ExperimentalComposeUiApi::class)

package androidx.compose.ui.focus

import androidx.compose.ui.ExperimentalComposeUiApi

typealias b_2 = FocusManager

/** FocusDirection by its int value: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
private val focusDirections = listOf(
    FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
    FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
)

fun FocusManager.d(direction: Int): Boolean = moveFocus(focusDirections[direction - 1])

/** clearFocus(force = false), the focus direction (Exit) and the refresh flags R8 left in place. */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.a(direction: Int, refreshFocusEvents: Boolean, clearOwnerFocus: Boolean) = clearFocus(false)
