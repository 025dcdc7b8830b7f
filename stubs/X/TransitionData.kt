// Join: on androidx.compose.animation's ExitTransition, a = its TransitionData (internal); on TransitionData, e = hold
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package X

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

val ExitTransition.a: TransitionData get() = this.data
val TransitionData.e: Boolean get() = this.hold
