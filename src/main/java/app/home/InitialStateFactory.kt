/*
 * Holds factory lambdas for starting values: each state lambda returns a new MutableState on every
 * call, so callers never share one instance, while the two Unit lambdas either do nothing or post
 * a new HomeButtonClickEvent to the default EventBus.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import events.HomeButtonClickEvent as HomeEvent
import app.style.ColorPalette
import org.greenrobot.eventbus.EventBus

object InitialStateFactory {
    val EMPTY_STATE: () -> MutableState<String?> = { mutableStateOf(null) }
    val LOADING_STATE: () -> MutableState<String?> = { mutableStateOf(null) }
    val APPROVED_STATE: () -> MutableState<Boolean> = { mutableStateOf(true) }
    val PENDING_STATE: () -> MutableState<String?> = { mutableStateOf(null) }
    val ERROR_STATE: () -> MutableState<Color> = { mutableStateOf(ColorPalette.statusDefault) }
    val CLOSED_STATE: () -> Unit = {}
    val DEFAULT_STATE: () -> Unit = { EventBus.getDefault().post(HomeEvent()) }
}
