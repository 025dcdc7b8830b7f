/*
 * Drops null values from upstream and re-emits the rest, in order, as non-null T.
 */
package app.window

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T : Any> setUpLegacyTravelerKeys(upstream: Flow<T?>): Flow<T> = flow {
    upstream.collect { value ->
        if (value != null) {
            emit(value)
        }
    }
}
