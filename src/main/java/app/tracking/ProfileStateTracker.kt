package app.tracking

import analytics.PostHogTracker
import androidx.appcompat.widget.C1_2
import app.core.CountryRepository
import app.input.TaggedHandler
import app.network.CalvitraApiService
import kotlinx.coroutines.CoroutineScope

/** What the graph gathers to track the user's profile state; nothing reads it beyond construction yet. */
class ProfileStateTracker(
    val scope: CoroutineScope,
    val repositories: C1_2,
    val session: TaggedHandler,
    val countryRepository: CountryRepository,
    val api: CalvitraApiService,
    val postHogTracker: PostHogTracker,
)
