// Join: app.core.FormState is androidx.compose.runtime.MutableIntState and app.core.ProgressIndicator MutableFloatState (setIntValue, count, getFloatValue, setFloatValue are their value accessors)
package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

typealias FormState = MutableIntState
typealias ProgressIndicator = MutableFloatState

fun MutableIntState.setIntValue(value: Int) { intValue = value }
fun MutableIntState.setValue(value: Int) { intValue = value }
var MutableIntState.count: Int
    get() = intValue
    set(value) { intValue = value }
fun MutableFloatState.getFloatValue(): Float = floatValue
fun MutableFloatState.setFloatValue(value: Float) { floatValue = value }
