package com.calvitra.android.ui.main

/** Posted on the app's event bus when a tab is entered again, so its list goes back to the top. */
object ResetScrollPosition
