package app.chatsdk

import app.core.CountryRepository
import app.input.TaggedHandler
import app.preferences.PreferenceHelper
import kotlinx.coroutines.CoroutineScope

/** Keeps together what user syncing works with: the auth session, both repositories, settings and the app scope. */
class UserSyncCoordinator(
    val auth: TaggedHandler,
    val appRepository: CountryRepository,
    val authRepository: CountryRepository,
    val preferences: PreferenceHelper,
    val scope: CoroutineScope,
)
