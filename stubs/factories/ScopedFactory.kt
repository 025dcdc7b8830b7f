// Stand-in: factories.ScopedFactory is a merged SDK's generated provider factory: it asks the module for its binding from the dependency and the providers' current values
package factories

import javax.inject.Provider

fun interface ProvidingModule {
    fun provide(dependency: Any?, client: Any?, store: Any?, scheduler: Any?): Any?
}

class ScopedFactory(
    private val module: ProvidingModule,
    private val dependency: Any?,
    private val clientProvider: Provider<*>,
    private val storeProvider: Provider<*>,
    private val schedulerProvider: Provider<*>,
    private val kind: Int,
) : Provider<Any?> {
    override fun get(): Any? = module.provide(dependency, clientProvider.get(), storeProvider.get(), schedulerProvider.get())
}
