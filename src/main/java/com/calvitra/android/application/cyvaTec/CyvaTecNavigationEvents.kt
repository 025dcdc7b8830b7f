package com.calvitra.android.application.cyvaTec

/** One-off navigation requests from the residence permit screen's view model. */
sealed interface CyvaTecNavigationEvents
