// Stand-in for play-services-tflite's initialisation options (not served).
package com.google.android.gms.tflite.client

class TfLiteInitializationOptions private constructor(val isEnableGpuDelegateSupport: Boolean) {
    class Builder internal constructor() {
        private var gpu = false
        fun setEnableGpuDelegateSupport(enable: Boolean) = apply { gpu = enable }
        fun build() = TfLiteInitializationOptions(gpu)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
