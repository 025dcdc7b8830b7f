// Stand-in for androidx.camera:camera-core's resolution selection (not served).
package androidx.camera.core.resolutionselector

import android.util.Size

class ResolutionStrategy(val boundSize: Size?, val fallbackRule: Int) {
    companion object {
        const val FALLBACK_RULE_NONE = 0
        const val FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER = 1
    }
}

class ResolutionSelector private constructor(val resolutionStrategy: ResolutionStrategy?, val allowedResolutionMode: Int) {
    class Builder {
        private var strategy: ResolutionStrategy? = null
        private var mode = PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION
        fun setResolutionStrategy(strategy: ResolutionStrategy) = apply { this.strategy = strategy }
        fun setAllowedResolutionMode(mode: Int) = apply { this.mode = mode }
        fun build() = ResolutionSelector(strategy, mode)
    }

    companion object {
        const val PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION = 0
        const val PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE = 1
    }
}
