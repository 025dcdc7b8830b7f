package app.analytics3

import app.http.ApiClient
import org.koin.dsl.module

/** The HTTP client the analytics sender posts through, built from the core module's Json and logger. */
val dataModule = module {
    single { ApiClient(get(), get()) }
}
