package providers

import app.di3.AppComponent
import app.di3.ServiceFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The application component's singleton bindings: binding id [id] of ServiceFactory, built on the
 * first get() and kept for the life of the component.
 */
object SwitchingProviders {
    @JvmStatic
    fun create(component: AppComponent, id: Int): Provider<*> = DoubleCheck.provider(ServiceFactory(component, id))
}
