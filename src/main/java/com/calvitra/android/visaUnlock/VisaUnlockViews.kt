package com.calvitra.android.visaUnlock

import androidx.compose.runtime.Composer
import e0.compose

/** The unlock screen's state content, called the way restart lambdas call composables. */
object VisaUnlockViews {
    @JvmStatic
    fun visaStatusContent(state: VisaUnlockState, onCreditsToggled: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { stateContent(state, onCreditsToggled) }
}

/** Callbacks of the unlock state content; EMPTY for states that have none. */
object VisaUnlockCallbacks {
    @JvmField
    val EMPTY: () -> Unit = NoOpCallback.INSTANCE
}
