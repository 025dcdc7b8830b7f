package app.analytics1

import kotlinx.serialization.json.Json
import logging.TagLogger
import org.koin.dsl.module

/** The shared module's base singletons: the Json that reads every response, and the logger. */
val coreModule = module {
    single { Json { ignoreUnknownKeys = true } }
    single { TagLogger() }
}
