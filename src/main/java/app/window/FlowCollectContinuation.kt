package app.window

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Re-emits every upstream value together with these filters.
fun <T> VisaRequirementFilters.setUpTravelerKeys(upstream: Flow<T>): Flow<Pair<T, VisaRequirementFilters>> = flow {
    // Each value is paired with the same filters instance, in upstream order.
    upstream.collect { value ->
        emit(value to this@setUpTravelerKeys)
    }
}
