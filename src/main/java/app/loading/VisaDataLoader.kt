package app.loading

import android.content.Context
import app.core.CountryRepository
import app.input.TaggedHandler
import app.network.CalvitraApiService

/** What the graph gathers (kind 17) to load visa data; nothing reads it beyond construction yet. */
class VisaDataLoader(
    val api: CalvitraApiService,
    val authRepository: CountryRepository,
    val appRepository: CountryRepository,
    val context: Context,
    val session: TaggedHandler,
    val kind: Int,
)
