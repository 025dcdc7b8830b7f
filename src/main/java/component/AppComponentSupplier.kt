package component

import android.app.Application
import app.di3.AppComponent
import contextmodule.ApplicationContextHolder
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Builds the application's singleton component once, when ApplicationComponentManager first asks
 * for it.
 */
class AppComponentSupplier(private val application: Application) : ComponentSupplier {
    override fun get(): Any = AppComponent(ApplicationContextHolder(application))
}
