// Join: focus.isFocused() is androidx.compose.ui.focus.FocusState.isFocused, in the call form the decompiled lambdas use
package focus

import androidx.compose.ui.focus.FocusState

fun FocusState.isFocused(): Boolean = isFocused
