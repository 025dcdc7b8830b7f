package app.visa.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether a step is showing full screen (camera, capture preview). One instance is shared, so a
 * step sets it and the visa host hides its own chrome while it holds true.
 */
class StepState {
    val loadingFlow = MutableStateFlow(false)
    val visibleFlow: StateFlow<Boolean> get() = loadingFlow
}
