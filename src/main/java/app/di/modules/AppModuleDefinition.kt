/*
 * Registers a single LoggerSetup in a Koin module, built by LoggerSetupDefinition.
 */
package app.di.modules

import app.log.LoggerSetup
import org.koin.core.module.Module

val AppModuleDefinition: Module.() -> Unit = {
    this.single<LoggerSetup>(definition = LoggerSetupDefinition)
}
