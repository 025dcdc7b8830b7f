// Join: app.input FieldFocusState is foundation's LegacyTextFieldState; InputSession is LegacyPlatformTextInputServiceAdapter (keyboardRequests = the Android adapter's stylus handwriting trigger)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.input

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import kotlinx.coroutines.flow.MutableSharedFlow

typealias FieldFocusState = LegacyTextFieldState
typealias InputSession = LegacyPlatformTextInputServiceAdapter

val LegacyPlatformTextInputServiceAdapter.keyboardRequests: MutableSharedFlow<Unit>?
    get() = javaClass.declaredMethods.firstOrNull { it.name == "getStylusHandwritingTrigger" }
        ?.apply { isAccessible = true }?.invoke(this) as MutableSharedFlow<Unit>?

val LegacyTextFieldState.hasFocus: Boolean get() = this.hasFocus
