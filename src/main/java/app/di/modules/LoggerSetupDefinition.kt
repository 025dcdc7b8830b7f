/*
 * Builds the LoggerSetup for Koin; creating it also replaces Kermit's global log writers with a
 * single Logcat writer.
 */
package app.di.modules

import app.log.LoggerSetup
import co.touchlab.kermit.LogcatWriter
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoggerSetupDefinition: Scope.(ParametersHolder) -> LoggerSetup = {
    LoggerSetup().also {
        Logger.setLogWriters(
            LogcatWriter()
        )
    }
}
