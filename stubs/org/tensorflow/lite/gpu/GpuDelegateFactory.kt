// Stand-in for play-services-tflite-gpu's GpuDelegateFactory (not served): no GPU delegate on this machine, matching TfLiteGpu's answer.
package org.tensorflow.lite.gpu

import org.tensorflow.lite.Delegate
import org.tensorflow.lite.DelegateFactory
import org.tensorflow.lite.RuntimeFlavor

class GpuDelegateFactory : DelegateFactory {
    override fun create(runtimeFlavor: RuntimeFlavor): Delegate = throw UnsupportedOperationException("GPU delegate is not available")
}
