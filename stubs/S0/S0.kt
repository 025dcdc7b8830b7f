// Join: S0 is androidx.compose.ui.focus (h_2 = FocusManager, b_2 = FocusDirection, p_2 = FocusRequester); S0.Painter is the graphics Painter
@file:OptIn(ExperimentalComposeUiApi::class)

package S0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

typealias h_2 = FocusManager
typealias b_2 = FocusDirection
typealias p_2 = FocusRequester
typealias Painter = androidx.compose.ui.graphics.painter.Painter

/** FocusRequester.Companion: b = Default, c = Cancel. */
val FocusRequester.Companion.b: FocusRequester get() = Default
val FocusRequester.Companion.c: FocusRequester get() = Cancel
