/*
 * Runs one of two Koin setup steps, chosen by kind. Kind 0 receives the KoinApplication and loads
 * the core, data and analytics modules as one combined list. Any other kind receives a Module and
 * registers the four analytics singletons from AnalyticsDefinitions. Both paths return Unit, so
 * the result carries nothing.
 */
package app.analytics5

import app.analytics.pulse.StorageUtil as FetchCountriesAction
import app.analytics.pulse.PulseEventSender
import app.analytics1.coreModule
import app.analytics3.dataModule
import app.analytics4.Analytics
import app.analytics4.DeviceContext
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.plus

public class StartKoinInit(private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Loads the modules; at INFO level the definition count and load time are measured too
                (o as KoinApplication).modules(coreModule + dataModule + analyticsModule)
            }
            else -> {
                // Each unchecked cast holds only because that definition's kind returns the type
                // named here. A mismatch would not fail here; it would fail later, where the
                // resolved value is used.
                with(o as Module) {
                    // Register the definitions
                    single(definition = AnalyticsDefinitions.API_DEF as Definition<PulseEventSender>)
                    // This one is created while Koin starts, so the Analytics fields are filled
                    // eagerly. Building it resolves the sender and StorageUtil singletons at that
                    // moment.
                    single(
                        createdAtStart = true,
                        definition = AnalyticsDefinitions.ANALYTICS_DEF as Definition<Analytics>
                    )
                    single(definition = AnalyticsDefinitions.PREFERENCES_DEF as Definition<FetchCountriesAction>)
                    single(definition = AnalyticsDefinitions.STORE_DEF as Definition<DeviceContext>)
                }
            }
        }
        return Unit
    }

    public companion object {

        @JvmField
        public val START_KOIN: StartKoinInit = StartKoinInit(0)

        @JvmField
        public val MODULE_DECLARATIONS: StartKoinInit = StartKoinInit(1)
    }
}
