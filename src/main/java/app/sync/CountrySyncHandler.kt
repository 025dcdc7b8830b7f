package app.sync

import app.core.CountryRepository
import app.preferences.PreferenceHelper
import kotlinx.coroutines.CoroutineScope

/** What the graph gathers (kind 13) to sync the user's countries; nothing reads it beyond construction yet. */
class CountrySyncHandler(
    val preferences: PreferenceHelper,
    val countryRepository: CountryRepository,
    val scope: CoroutineScope,
    val kind: Int,
)
