/*
 * Shared callbacks that do nothing, plus a provider that makes a new MutableState holding false on
 * every call.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object NoOpProvider {
    val UNIT_ZERO: () -> Unit = { }
    val UNIT_ONE: () -> Unit = { }
    val FALSE_PROVIDER: () -> MutableState<Boolean> = { mutableStateOf(false) }
}
