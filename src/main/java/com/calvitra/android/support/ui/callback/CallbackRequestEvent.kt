package com.calvitra.android.support.ui.callback

/** A one-shot event the callback request screen handles once, such as a snackbar message. */
sealed interface CallbackRequestEvent {
    /** The callback request could not be sent. */
    data object SubmitFailed : CallbackRequestEvent
}
