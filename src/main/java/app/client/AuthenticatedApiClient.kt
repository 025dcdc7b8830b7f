package app.client

import app.input.TaggedHandler
import app.network.CalvitraApiService

/**
 * The API service paired with the signed-in session whose token its calls carry. The graph builds
 * it with kind 27 over the alternate API binding; nothing reads it beyond construction yet.
 */
class AuthenticatedApiClient(
    val kind: Int,
    val api: CalvitraApiService,
    val session: TaggedHandler,
    val retried: Boolean,
)
