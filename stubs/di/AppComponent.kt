// Stand-in: di.AppComponent is a merged SDK's generated component: its module, the dependency it was built with and the providers a factory reads
package di

import javax.inject.Provider

class AppComponent(
    @JvmField val module: factories.ProvidingModule,
    @JvmField val dependency: Any?,
    @JvmField val clientProvider: Provider<*>,
    @JvmField val storeProvider: Provider<*>,
    @JvmField val schedulerProvider: Provider<*>,
)
