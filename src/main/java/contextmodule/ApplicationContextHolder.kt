package contextmodule

import android.content.Context

/** The application context that the singleton component hands to the bindings that need one. */
class ApplicationContextHolder(application: Context) {
    val context: Context = application.applicationContext ?: application
}
